package com.taltevo.rest.flow;

/** A flow case search: the keyword, whose cases (FlowCaseSearchType code), an extra parameter and the user. */
public class SearchFlowCasesCommand {
    private String keyword;
    private Byte searchType;
    private String searchParam;
    private Long userId;

    public SearchFlowCasesCommand(String keyword, Byte searchType, String searchParam, Long userId) {
        this.keyword = keyword;
        this.searchType = searchType;
        this.searchParam = searchParam;
        this.userId = userId;
    }
}
