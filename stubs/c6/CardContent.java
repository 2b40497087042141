// Stand-in for c6.CardContent of the IFlow (brief news card) SDK, which no registry serves: one card it hands over.
package c6;

public class CardContent {
    public String id;
    public String title;
    public String source;
    public int publishTime;
    public String[] images = new String[0];
    public String link;
    public long enqueueTime;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getSource() { return source; }
    public int getPublishTime() { return publishTime; }
    public String[] getImages() { return images; }
    public String getLink() { return link; }
    public long getEnqueueTime() { return enqueueTime; }
}
