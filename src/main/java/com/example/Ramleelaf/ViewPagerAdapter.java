/*
 * Feeds a ViewPager with one page per element of flag. Each page is inflated from viewpager_item
 * and loads the big image URL at the same position in gallery.arrBigURLS through ImageLoader. The
 * page root view itself serves as the key object.
 */
package com.example.Ramleelaf;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.imageparsing.ImageLoader;

public class ViewPagerAdapter extends PagerAdapter {
	Context context;
    ImageLoader imageLoader ;
	int[] flag;
	LayoutInflater inflater;
	public ViewPagerAdapter(Context context, int[] flag) {
		this.context = context;
		imageLoader = new ImageLoader(this.context);
		this.flag = flag;
	}
	
	@Override
	public int getCount() {
		// Only the length of flag sets the page count; its values are not read.
		return flag.length;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key object returned by instantiateItem is the page view itself, so identity
		// comparison suffices.
		return view == object;
	}
	@Override
	public float getPageWidth(int position) {
	    // Each page takes 90% of the pager width, so part of the next page shows at the edge.
	    return 0.9f;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
		
		try
		{

		for(int i=0;i<gallery.arrBigURLS.size();i++)
		{
		ImageView imageView = (ImageView) itemView.findViewById(R.id.flag);
	   // Loads the URL for this page's position, not for i, into the flag ImageView.
	   imageLoader.DisplayImage(gallery.arrBigURLS.get(position), imageView);
		}
		container.addView(itemView);
		}
		catch (Exception ex) {
}
		// The page root is returned as the key object; destroyItem casts it to RelativeLayout, so
		// the item layout root must be one.
		return itemView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((RelativeLayout) object);
	}
}
