/*
 * Carries the parameters of one community-map search page, each set through its own setter;
 * pageAnchor alone can also be read back.
 */
package com.taltevo.rest.community_map;

/** Searches the community map for one type of content by keyword, page by page. */
public class SearchCommunityMapContentsCommand {
    private String sceneToken;
    private Long communityId;
    private String keyword;
    /**
     * Holds a CommunityMapSearchContentType code such as "building", kept as a plain String with
     * no check in this class.
     */
    private String contentType;
    private Long pageAnchor;
    private Integer pageSize;
    /**
     * A CommunityMapGeoType code, 1 or 2, stored as a nullable Byte.
     */
    private Byte geoType;

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setGeoType(Byte geoType) {
        this.geoType = geoType;
    }
}
