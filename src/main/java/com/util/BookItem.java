/*
 * Holds one dialogue as public fields set once by the constructor. MainActivity reads Id for the
 * list row and Folder and Name for the reader's intent.
 */
package com.util;

/**
 * One dialogue of Model: its Id, a description (empty in every item), its title and the asset
 * folder that holds its pages.
 */
public class BookItem {

    public int Id;
    public String Description;
    public String Name;
    public String Folder;

    public BookItem(int Id, String Description, String Name, String Folder) {
        this.Id = Id;
        this.Description = Description;
        this.Name = Name;
        this.Folder = Folder;
    }
}
