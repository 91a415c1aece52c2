package com.pelnebex.app.entities.p2p;

/**
 * A phone contact read from the device to pick a P2P receiver.
 */
public class ContactVO {

    private String contactName;
    private String contactNumber;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
