/*
 * Pairs a drawer row's title with an icon resource id, which DrawerAdapter shows through setText
 * and setImageResource.
 */
package com.kr.suze.beans;

public class DrawerBean {

    private String title;
    /**
     * A drawable resource id, passed straight to ImageView.setImageResource.
     */
    private int icon;

    public DrawerBean(String title, int icon) {
        this.setTitle(title);
        this.setIcon(icon);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
