package com.taltevo.android.sdk.widget.dialog;

/**
 * One line of a {@link BottomDialog}: the id the listener gets back, its title (text or a string
 * resource) and its style ({@link #STYLE_NORMAL}, {@link #STYLE_WARNING} in red, {@link #STYLE_TIP}
 * a grey line that is not a choice).
 */
public class BottomDialogItem {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_WARNING = 1;
    public static final int STYLE_TIP = 2;

    public int id;
    public String title;
    public int titleRes;
    public int style;

    public BottomDialogItem(int id, int titleRes) {
        this(id, titleRes, STYLE_NORMAL);
    }

    public BottomDialogItem(int id, int titleRes, int style) {
        this.id = id;
        this.titleRes = titleRes;
        this.style = style;
    }

    public BottomDialogItem(int id, String title) {
        this(id, title, STYLE_NORMAL);
    }

    public BottomDialogItem(int id, String title, int style) {
        this.id = id;
        this.title = title;
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
