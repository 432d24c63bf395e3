// Stand-in for the search dialog library's Searchable (ir.mirrajabi.searchdialog.core), written from
// this project's calls: an item the search dialog lists and filters by its title.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
