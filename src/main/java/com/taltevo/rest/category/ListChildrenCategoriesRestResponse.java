/*
 * Returns the categories as a concrete ArrayList, so callers get them in list order and can modify
 * the list.
 */
package com.taltevo.rest.category;

import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;

public class ListChildrenCategoriesRestResponse extends RestResponseBase {
    private ArrayList<CategoryDTO> response;

    public ArrayList<CategoryDTO> getResponse() {
        return response;
    }
}
