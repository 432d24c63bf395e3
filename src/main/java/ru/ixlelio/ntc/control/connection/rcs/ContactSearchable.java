/*
 * Holds one contact as a Searchable item: getTitle returns the display name, and setTitle replaces
 * it and returns this for chaining. Name and phone stay fixed after construction.
 */
package ru.ixlelio.ntc.control.connection.rcs;

import ir.mirrajabi.searchdialog.core.Searchable;

public class ContactSearchable implements Searchable {
    /**
     * The only mutable field, changed through setTitle.
     */
    private String displayName;
    private final String name;
    private final String phone;

    public ContactSearchable(final String displayName,
                             final String name,
                             final String phone) {
        this.displayName = displayName;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public String getTitle() {
        return displayName;
    }

    public ContactSearchable setTitle(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
