package com.huawei.updatesdk.a.a.d;

import app.util.CommonHelper;
import com.taltevo.android.app.StringFog;

import java.util.HashMap;
import java.util.Map;

public class c {

    private static final Map<String, String> a_4 = new HashMap<>();

    static {
        String key0 = StringFog.decrypt("");
        String key1 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key0, "");

        String key2 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key1, "");

        String key3 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key2, "");

        String key4 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key3, "");

        String key5 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key4, "");

        String key6 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key5, "");

        String key7 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key6, "");

        String key8 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key7, "");

        String key9 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key8, "");

        String key10 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key9, "");

        String key11 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key10, "");

        String key12 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key11, "");

        String key13 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key12, "");

        String key14 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key13, "");

        String key15 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key14, "");

        String key16 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key15, "");

        String key17 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key16, "");

        String key18 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key17, "");

        String key19 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key18, "");

        String key20 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key19, "");

        String key21 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key20, "");

        String key22 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key21, "");

        String key23 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key22, "");

        String key24 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key23, "");

        String key25 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key24, "");

        String key26 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key25, "");

        String key27 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key26, "");

        String key28 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key27, "");

        String key29 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key28, "");

        String key30 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key29, "");

        String key31 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key30, "");

        String key32 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key31, "");

        String key33 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key32, "");

        String key34 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key33, "");

        String key35 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key34, "");

        String key36 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key35, "");

        String key37 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key36, "");

        String key38 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key37, "");

        String key39 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key38, "");

        String key40 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key39, "");

        String key41 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key40, "");

        String key42 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key41, "");

        String key43 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key42, "");

        String key44 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key43, "");

        String key45 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key44, "");

        String key46 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key45, "");

        String key47 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key46, "");

        String key48 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key47, "");

        String key49 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key48, "");

        String key50 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key49, "");

        String key51 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key50, "");

        String key52 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key51, "");

        String key53 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key52, "");

        String key54 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key53, "");

        String key55 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key54, "");

        String key56 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key55, "");

        String key57 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key56, "");

        String key58 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key57, "");

        String key59 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key58, "");

        String key60 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key59, "");

        String key61 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key60, "");

        String key62 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key61, "");

        String key63 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key62, "");

        String key64 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key63, "");

        String key65 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key64, "");

        String key66 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key65, "");

        String key67 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key66, "");

        String key68 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key67, "");

        String key69 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key68, "");

        String key70 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key69, "");

        String key71 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key70, "");

        String key72 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key71, "");

        String key73 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key72, "");

        String key74 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key73, "");

        String key75 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key74, "");

        String key76 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key75, "");

        String key77 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key76, "");

        String key78 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key77, "");

        String key79 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key78, "");

        String key80 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key79, "");

        String key81 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key80, "");

        String key82 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key81, "");

        String key83 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key82, "");

        String key84 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key83, "");

        String key85 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key84, "");

        String key86 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key85, "");

        String key87 = CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key86, "");

        a_4.put(CommonHelper.putEntryInHashMapSecond("", (HashMap) a_4, key87, ""), StringFog.decrypt(""));
    }

    // Returns the mapped value for a known key, otherwise the key itself.
    public static String a(String s) {
        return a_4.containsKey(s) ? a_4.get(s) : s;
    }
}
