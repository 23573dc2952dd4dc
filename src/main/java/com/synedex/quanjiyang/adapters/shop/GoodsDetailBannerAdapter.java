/*
 * Drives a goods-detail banner whose pages are either videos (type 0) or images (any other type),
 * and plays or pauses one shared player as the user swipes. onCreateHolder inflates the video or
 * image layout by item type and remembers the newest player in videoView. pageListener then calls
 * playAt for video pages and pauseVideo for image pages. playAt records currentPosition even when
 * no player exists yet, so resumeVideo later restarts only the page last asked to play. The owner
 * gets the page listener through getPageListener.
 */
package com.synedex.quanjiyang.adapters.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.ImageJsonBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import ui.input.PageChangeAdapter;
import app.util.ImageLoader;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class GoodsDetailBannerAdapter extends BannerAdapter<ImageJsonBean, RecyclerView.ViewHolder> {
    /**
     * Player of the most recently created video holder; every control method below acts on this
     * one instance, and it stays null until a type-0 page has been created.
     */
    public VideoView videoView;
    public int currentPosition = 0;
    public Context context;

    public PageChangeAdapter pageListener = new PageChangeAdapter() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            new StringBuilder().append("-------------------onPageSelected  position: ").append(position);
            // The view type is the item's own type value, so a selected page whose bean reports 0
            // starts playback and any other value pauses the player.
            final int type = getItemViewType(position);
            if (type == 0) {
                playAt(position);
            } else {
                pauseVideo();
            }
        }
    };

    public PageChangeAdapter getPageListener() {
        return pageListener;
    }

    public GoodsDetailBannerAdapter(Context context, List<ImageJsonBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used directly as the view type; 0 selects the video layout in
        // onCreateHolder and every other value the image layout.
        return getData(position).getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ImageJsonBean data, int position, int size) {
        // 视频页由VideoView自行处理，只需为图片页加载图片
        if (holder.getItemViewType() != 0) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            ImageLoader.load(context, bannerHolder.imageView, data.getUrl());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View videoView = BannerUtils.getView(parent, R.layout.item_video);
            VideoHolder holder = new VideoHolder(videoView);
            // Replaces any earlier player reference, so with several video pages only the newest
            // holder's player is controlled.
            this.videoView = holder.videoView;

            return holder;
        } else {
            View itemView = BannerUtils.getView(parent, R.layout.item_banner);
            return new BannerHolder(itemView);
        }
    }

    /**
     * 播放index位置的视频
     */
    public void playAt(int index) {
        // Set before the null check so the requested position is remembered even when no player
        // has been created yet.
        this.currentPosition = index;
        if (videoView == null) {
            return;
        }
        final ImageJsonBean data = getData(index);
        // The bean's url serves as the video source; image pages load the same field as a picture.
        videoView.setUrl(data.getUrl());
        videoView.start();
    }

    /**
     * 暂停视频播放
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void releaseVideo() {
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * 位置与当前播放位置一致时继续播放视频
     *
     * @param position 视频所在的位置
     */
    public void resumeVideo(int position) {
        // Resumes only when position matches the last index given to playAt; after playAt(0),
        // resumeVideo(2) does nothing.
        if (videoView != null && position == currentPosition) {
            videoView.resume();
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        public VideoView videoView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            // Every video page starts unlooped and muted.
            videoView.setLooping(false);
            videoView.setMute(true);
        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }
    }
}
