/*
 * Keeps an in-memory catalogue of 23 numbered entries with French text in a static list that other
 * code reads by id. LoadModel must run before GetbyId, because the list is null until then and the
 * lookup loop would throw. Calling LoadModel again replaces the list with fresh objects rather
 * than appending to it.
 */
package com.util;

import java.util.ArrayList;

public class Model {

    /**
     * Public and mutable, so any caller can replace or edit the list that GetbyId searches.
     */
    public static ArrayList<BookItem> Items;

    public static void LoadModel() {

        // A new list on each call, so repeated loads never leave duplicate entries.
        Items = new ArrayList<>();

        // Ids run from 1 to 23 in list order with no repeats, so each id matches exactly one item.
        Items.add(new BookItem(1, "", "Acheter un billet d’avion", "New 1"));
        Items.add(new BookItem(2, "", "Faire les choses correctement", "New 2"));
        Items.add(new BookItem(3, "", "Dans le restaurant", "New 3"));
        Items.add(new BookItem(4, "", "J’ai besoin de lessive", "New 4"));
        Items.add(new BookItem(5, "", "Recherche d’une Guichet", "New 5"));
        Items.add(new BookItem(6, "", "J’ai mangé à l’hôtel", "New 6"));
        Items.add(new BookItem(7, "", "Aller voir un film", "New 7"));
        Items.add(new BookItem(8, "", "Aider un ami", "New 8"));
        Items.add(new BookItem(9, "", "Des photos de vacances", "New 9"));
        Items.add(new BookItem(10, "", "Laisser un message", "New 10"));
        Items.add(new BookItem(11, "", "Parler de la météo", "New 11"));
        Items.add(new BookItem(12, "", "Rencontrer un ami", "New 12"));
        Items.add(new BookItem(13, "", "Je suis étudiant", "New 13"));
        Items.add(new BookItem(14, "", "Quelle heure est-il", "New 14"));
        Items.add(new BookItem(15, "", "Un appel téléphonique", "New 15"));
        Items.add(new BookItem(16, "", "Les Coïncidences", "New 16"));
        Items.add(new BookItem(17, "", "Commander un repas", "New 17"));
        Items.add(new BookItem(18, "", "Dans le cabinet du médecin", "New 18"));
        Items.add(new BookItem(19, "", "J’ai une voiture", "New 19"));
        Items.add(new BookItem(20, "", "Il pleut", "New 20"));
        Items.add(new BookItem(21, "", "Je vais à l'université", "New 21"));
        Items.add(new BookItem(22, "", "J'aime le baseball", "New 22"));
        Items.add(new BookItem(23, "", "L'aéroport", "New 23"));


    }

    /**
     * Scans the list in order and returns the first item whose Id equals the argument, or null
     * when none does. For example, GetbyId(7) returns the seventh entry, while GetbyId(0) or
     * GetbyId(24) returns null after checking all 23.
     */
    public static BookItem GetbyId(int Id) {
        for (BookItem bookItem : Items) {
            if (bookItem.Id == Id) {

                return bookItem;

            }
        }
        return null;
    }

}
