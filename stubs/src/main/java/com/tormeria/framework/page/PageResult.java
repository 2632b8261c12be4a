package com.tormeria.framework.page;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's framework page of results.
 */
@Data
@NoArgsConstructor
public class PageResult<T> {

    private Integer pageNum;

    private Integer pageSize;

    private Integer total;

    private Integer totalPages;

    private List<T> content;

    public PageResult(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
