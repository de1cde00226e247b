/*
 * Plain holder for a channel's integer code and display name, filled through setters and read
 * through getters.
 */
package ixnobex.news.app.cn.bd;

public class Channel {
    int channel_code;
    String channel_name;
    public void setChannel_code(int code){this.channel_code=code;}
    public void setChannel_name(String name){this.channel_name=name;}
    public int getChannel_code(){return channel_code;}
    public String getChannel_name(){return channel_name;}
}
