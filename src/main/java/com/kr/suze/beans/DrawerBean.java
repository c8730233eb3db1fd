package com.kr.suze.beans;

/**
 * Title text and drawable resource id for one drawer row.
 */
public class DrawerBean {

    private String Title;
    private int icon;

    public DrawerBean(String title, int icon) {
        this.setTitle(title);
        this.setIcon(icon);
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
