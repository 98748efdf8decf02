package com.taltevo.rest.personal_center;

/** A tab of the personal centre's content pages (my posts, my activities...): its name and the router it opens. */
public class PersonalCenterContentCategoryDTO {
    private String categoryName;
    private String categoryRouter;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryRouter() {
        return categoryRouter;
    }
}
