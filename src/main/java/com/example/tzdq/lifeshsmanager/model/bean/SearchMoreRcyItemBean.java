/*
 * One entry of the search history list, holding the text of a past search. It can be changed in
 * place through its setter.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 搜索历史列表项
 */
public class SearchMoreRcyItemBean {
    private String searchHistory;//搜索记录

    public String getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(String searchHistory) {
        this.searchHistory = searchHistory;
    }
}
