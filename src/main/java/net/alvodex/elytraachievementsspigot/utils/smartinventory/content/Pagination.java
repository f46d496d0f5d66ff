package net.alvodex.elytraachievementsspigot.utils.smartinventory.content;

import net.alvodex.elytraachievementsspigot.utils.smartinventory.ClickableItem;

/**
 * Splits the items into pages. previous and next stay put on the first and on the last page.
 */
public class Pagination {

    private int page;
    private ClickableItem[] items = new ClickableItem[0];
    private int itemsPerPage;

    public Pagination(int page) {
        this.page = page;
    }

    public void setItems(ClickableItem... items) {
        this.items = items;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    /**
     * Puts the current page's items into the slots the iterator walks.
     */
    public void addToIterator(SlotIterator iterator) {
        for (int index = page * itemsPerPage; index < Math.min(items.length, (page + 1) * itemsPerPage); index++) {
            iterator.set(items[index]);
        }
    }

    public int getPage() {
        return page;
    }

    public Pagination previous() {
        if (page > 0) {
            page--;
        }
        return this;
    }

    public Pagination next() {
        if ((page + 1) * itemsPerPage < items.length) {
            page++;
        }
        return this;
    }
}
