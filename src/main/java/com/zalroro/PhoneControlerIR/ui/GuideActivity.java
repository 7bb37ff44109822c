/*
 * Shows a fixed set of help pictures in a swipeable pager, with one indicator dot per picture.
 * onCreate builds both the dots and the pager adapter from GUIDANCE_PICTURES, so adding a picture
 * there adds a page and a dot together. A page-change listener calls showCurrentDot, which keeps
 * exactly one dot in the focused image.
 */
package com.zalroro.PhoneControlerIR.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalroro.PhoneControlerIR.R;

/**
 * 使用帮助：逐页显示各页面的引导图，圆点标出当前页
 */
public class GuideActivity extends Activity {

	private static final int[] GUIDANCE_PICTURES = new int[] { R.drawable.guidance_main,
			R.drawable.guidance_realtime_data, R.drawable.guidance_load_setting,
			R.drawable.guidance_device_setting };

	private ImageView[] dots;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
		dots = new ImageView[GUIDANCE_PICTURES.length];
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new ImageView(this);
			// Padding is in pixels and spaces the dots apart horizontally.
			dots[i].setPadding(8, 0, 8, 0);
			viewGroup.addView(dots[i]);
		}
		ViewPager guidePages = (ViewPager) findViewById(R.id.guidePages);
		guidePages.setAdapter(new PagerAdapter() {
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(GuideActivity.this);
				page.setScaleType(ImageView.ScaleType.FIT_XY);
				page.setImageResource(GUIDANCE_PICTURES[position]);
				container.addView(page);
				// The page view itself is the key object, which is why isViewFromObject compares
				// by identity and destroyItem casts the key back to a View.
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public int getCount() {
				return GUIDANCE_PICTURES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		guidePages.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showCurrentDot(position);
			}
		});
		// The page-change listener does not fire for the page shown first, so the first dot is
		// marked here.
		showCurrentDot(0);
	}

	private void showCurrentDot(int position) {
		for (int i = 0; i < dots.length; i++) {
			dots[i].setImageResource(i == position ? R.drawable.page_indicator_focused : R.drawable.page_indicator);
		}
	}
}
