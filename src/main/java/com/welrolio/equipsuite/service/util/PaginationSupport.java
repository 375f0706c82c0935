/*
 * Holds one page of a list result together with the row count of the whole result, so a caller can
 * show the page and work out how many pages there are. The constructor sets all four values once,
 * and they are only read afterwards.
 */
package com.welrolio.equipsuite.service.util;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: the items, the total count of rows, the start index and the page size.
 * List methods take their page as {@code int... pageInfo} = (start index, page size): no ints
 * means every row, one int is the start index with {@link #DEFAULT_PAGE_SIZE}.
 */
public class PaginationSupport<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int DEFAULT_PAGE_SIZE = 20;

	private final List<T> items;
	private final int totalCount;
	private final int startIndex;
	private final int pageSize;

	/**
	 * Nothing is checked or copied: the list is kept as given, so changing that list later changes
	 * the page.
	 */
	public PaginationSupport(List<T> items, int totalCount, int startIndex, int pageSize) {
		this.items = items;
		this.totalCount = totalCount;
		this.startIndex = startIndex;
		this.pageSize = pageSize;
	}

	public List<T> getItems() {
		return items;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getPageSize() {
		return pageSize;
	}
}
