/*
 * Feeds a GridView of video cells, each showing a downloaded thumbnail and a caption. getView
 * shows the cached bitmap or the placeholder, and it calls load for a URL not yet seen. load
 * decodes the image on a two-thread pool and posts the result back to the main looper, where the
 * shared images map is updated, so the map is only touched on the main thread. Finished bitmaps
 * are matched to cells by the URL tag, because a recycled cell may have moved on to another URL.
 */
package com.example.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dada.GuShiData;
import com.mali.corporation.dizigui.shipin.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频列表的适配器：每格显示一张网络缩略图和GuShiData中的标题
 */
public class ImageAdapter extends BaseAdapter {
	private final Context context;
	private final GridView gridView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService loader = Executors.newFixedThreadPool(2);
	// 已加载的缩略图，键为URL；正在加载的URL对应null
	private final Map<String, Bitmap> images = new HashMap<String, Bitmap>();
	private List<List<String>> data = new ArrayList<List<String>>();

	public ImageAdapter(Context context, GridView gridView) {
		this.context = context;
		this.gridView = gridView;
	}

	/**
	 * 每个列表对应一格，列表的第一个URL是该格的缩略图
	 */
	public void setData(List<List<String>> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		// 标题的键从1开始
		TextView name = convertView.findViewById(R.id.name);
		// Position 0 reads the caption stored under key "1", and position 33 reads the one under
		// "34".
		name.setText((String) GuShiData.pinyin_name.get(String.valueOf(position + 1)));
		String url = data.get(position).get(0);
		ImageView image = convertView.findViewById(R.id.image);
		// The tag is reset on every bind, so a late download for a cell's old URL no longer finds
		// that recycled cell.
		image.setTag(url);
		Bitmap bitmap = images.get(url);
		if (bitmap != null) {
			image.setImageBitmap(bitmap);
		} else {
			image.setImageResource(R.drawable.thumb);
			// A key that is present with a null value means a download is already running, so no
			// second one starts.
			if (!images.containsKey(url)) {
				load(url);
			}
		}
		return convertView;
	}

	/**
	 * 在后台线程下载缩略图，下载完成后通过URL标签在GridView中找到对应的ImageView
	 */
	private void load(final String url) {
		// Marks the URL as in flight before the task is queued, while still on the main thread.
		images.put(url, null);
		loader.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try (InputStream in = new URL(url).openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					// 下载失败时保留占位图
				}
				final Bitmap loaded = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loaded == null) {
							// 下次显示该格时重试
							images.remove(url);
							return;
						}
						images.put(url, loaded);
						// Returns null when no cell currently shows this URL; the bitmap stays
						// cached for when the URL is bound again.
						ImageView image = gridView.findViewWithTag(url);
						if (image != null) {
							image.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}
}
