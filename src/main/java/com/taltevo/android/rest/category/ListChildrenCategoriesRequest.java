/*
 * Sends the command to the category listChildren api and reads the reply into
 * ListChildrenCategoriesRestResponse. Which parent's children come back depends only on the
 * command.
 */
package com.taltevo.android.rest.category;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.category.ListChildrenCategoriesCommand;
import com.taltevo.rest.category.ListChildrenCategoriesRestResponse;

/** The categories under a parent category (0: the top ones). */
public class ListChildrenCategoriesRequest extends RestRequestBase {

    public ListChildrenCategoriesRequest(Context context, ListChildrenCategoriesCommand command) {
        super(context, command);
        setApi("/category/listChildren");
        setResponseClazz(ListChildrenCategoriesRestResponse.class);
    }
}
