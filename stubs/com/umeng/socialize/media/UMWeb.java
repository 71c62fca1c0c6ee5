// Stand-in for the Umeng share SDK's web-page share content (not served): a plain holder.
package com.umeng.socialize.media;

public class UMWeb {
    private String title, description;

    public UMWeb(String url) {}
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public void setThumb(UMImage thumb) {}
}
