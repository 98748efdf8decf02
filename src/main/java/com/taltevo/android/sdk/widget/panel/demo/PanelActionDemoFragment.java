package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;

public class PanelActionDemoFragment extends BaseFragment implements
        View.OnClickListener,
        OnDialogStatusListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringFog.decrypt(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_panel_demo, container, false);

        view.findViewById(R.id.tv_action_panel_confirm_warn).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_confirm_normal_long_title).setOnClickListener(this);

        view.findViewById(R.id.tv_action_panel_list_no_icon_no_desc).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_list_icon_desc).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_list_icon_no_desc).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_list_all_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_list_all_title_long).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_list_only_title_long).setOnClickListener(this);

        view.findViewById(R.id.tv_action_panel_group_no_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_only_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_only_group_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_all_title).setOnClickListener(this);

        view.findViewById(R.id.tv_action_panel_group_single_no_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_single_only_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_single_only_group_title).setOnClickListener(this);
        view.findViewById(R.id.tv_action_panel_group_single_all_title).setOnClickListener(this);

        view.findViewById(R.id.tv_action_panel_group_custom_navigator).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_action_panel_confirm_warn) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(
                            StringFog.decrypt("")
                            , ActionPanelDialog.Item.OperationStyle.WARN
                    ))
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setDismissAfterClick(false)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_confirm_normal_long_title) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(
                            StringFog.decrypt("")
                            , ActionPanelDialog.Item.OperationStyle.NORMAL
                    ))
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_no_icon_no_desc) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , 0
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , 0
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , 0
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , 0
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_icon_desc) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_scan_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_add_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_administrator_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_delete_icon
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_icon_no_desc) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , R.drawable.uikit_menu_scan_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , R.drawable.uikit_menu_add_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , R.drawable.uikit_menu_administrator_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , null
                    , null
                    , R.drawable.uikit_menu_delete_icon
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_all_title) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_scan_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_add_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_administrator_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_delete_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    5L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_detail_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    6L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_edit_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    7L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    8L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_new_icon
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_all_title_long) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_scan_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_add_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_administrator_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_delete_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    5L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_detail_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    6L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_edit_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    7L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    8L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_new_icon
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_only_title_long) {
            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(
                    1L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_scan_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    2L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_add_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    3L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_administrator_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    4L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_delete_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    5L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_detail_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    6L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_edit_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    7L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_icon
            ));
            items.add(ActionPanelDialog.createListTypeItem(
                    8L
                    , StringFog.decrypt("")
                    , StringFog.decrypt("")
                    , null
                    , R.drawable.uikit_menu_message_new_icon
            ));

            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_no_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskToDoMeGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskImDoingGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskMetItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskMetItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group("", taskDistributionGroupItemList));
            groupList.add(new ActionPanelDialog.Group("", taskToDoMeGroupItemList));
            groupList.add(new ActionPanelDialog.Group("", taskImDoingGroupItemList));
            groupList.add(new ActionPanelDialog.Group("", taskMetItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_only_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskToDoMeGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskImDoingGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskMetItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskMetItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group(null, taskDistributionGroupItemList));
            groupList.add(new ActionPanelDialog.Group(null, taskToDoMeGroupItemList));
            groupList.add(new ActionPanelDialog.Group(null, taskImDoingGroupItemList));
            groupList.add(new ActionPanelDialog.Group(null, taskMetItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_only_group_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskToDoMeGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskImDoingGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskMetItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskMetItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskDistributionGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskToDoMeGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskImDoingGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskMetItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_all_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskToDoMeGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskImDoingGroupItemList = new ArrayList<>();
            ArrayList<ActionPanelDialog.Item> taskMetItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskToDoMeGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskImDoingGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskMetItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskDistributionGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskToDoMeGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskImDoingGroupItemList));
            groupList.add(new ActionPanelDialog.Group(
                    ""
                    , taskMetItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_no_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group(
                    ""
                    , taskDistributionGroupItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_only_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            groupList.add(new ActionPanelDialog.Group(
                    ""
                    , taskDistributionGroupItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_only_group_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskDistributionGroupItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_all_title) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(9L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(10L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(11L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(12L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(13L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(14L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(15L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(16L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(17L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(18L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskDistributionGroupItemList));

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setTitle(
                            StringFog.decrypt("")
                    )
                    .setSubTitle(
                            StringFog.decrypt("")
                    )
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_custom_navigator) {
            ArrayList<ActionPanelDialog.Group> groupList = new ArrayList<>();

            ArrayList<ActionPanelDialog.Item> taskDistributionGroupItemList = new ArrayList<>();

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(1L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(2L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(3L, StringFog.decrypt(""), null, R.drawable.blankpage_update_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(4L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(5L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(6L, StringFog.decrypt(""), null, R.drawable.printer_blankpage_wrong_icon));

            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(7L, StringFog.decrypt(""), null, R.drawable.blankpage_api_error_light));
            taskDistributionGroupItemList.add(ActionPanelDialog.createGroupTypeItem(8L, StringFog.decrypt(""), null, R.drawable.blankpage_deleted_default_dark));
            groupList.add(new ActionPanelDialog.Group(
                    StringFog.decrypt("")
                    , taskDistributionGroupItemList));

            View customNavigatorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_action_panel_custom_navigator_view, (ViewGroup) getView(), false);

            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groupList)
                    .setCustomNavigatorView(customNavigatorView)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        }
    }

    public OnActionPanelItemClickListener itemClickListener = new OnActionPanelItemClickListener() {
        @Override
        public void onItemClick(ActionPanelDialog.Item item) {
            ToastManager.showToastShort(getContext(), StringFog.decrypt("") + item.getId() + "  " + item.getOperation());
        }
    };

    @Override
    public void onShow() {
        StringFog.decrypt("");
        StringFog.decrypt("");
    }

    @Override
    public void onDismiss() {
        StringFog.decrypt("");
        StringFog.decrypt("");
    }
}
