// Stand-in for Shareable (com.robertsimoes.shareable.Shareable): shares a URL through the chosen
// social app (channel 2 is Twitter), or through the system chooser for any other channel.
package com.robertsimoes.shareable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Shareable {

    private static final int CHANNEL_TWITTER = 2;

    private final Context context;
    private final String url;
    private final int channel;

    private Shareable(Builder builder) {
        context = builder.context;
        url = builder.url;
        channel = builder.channel;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        Intent intent = channel == CHANNEL_TWITTER ? send.setPackage("com.twitter.android") : Intent.createChooser(send, null);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class Builder {

        private final Context context;
        private String url;
        private int channel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder socialChannel(int channel) {
            this.channel = channel;
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
