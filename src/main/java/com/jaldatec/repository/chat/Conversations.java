package com.jaldatec.repository.chat;

import java.util.ArrayList;

/**
 * Holds chat messages and their date labels as two mutable lists.
 */
public class Conversations {

    private ArrayList<Message> listMessageData = new ArrayList<Message>();
    private ArrayList<String> list_Message_Date = new ArrayList<String>();

    /**
     * Returns the live list, so callers' changes alter this object.
     */
    public ArrayList<Message> getListMessageData() {
        return listMessageData;
    }

    public ArrayList<String> getList_Message_Date() {
        return list_Message_Date;
    }
}
