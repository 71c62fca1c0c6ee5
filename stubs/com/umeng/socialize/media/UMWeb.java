// Stand-in for the Umeng share SDK's web-page share content (not served): a plain holder of the page's address and texts.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title, description;

    public UMWeb(String url) { this.url = url; }
    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /**
     * Drops the thumbnail; the real UMWeb keeps it.
     */
    public void setThumb(UMImage thumb) {}
}
