/*
 * Wraps an inflated top bar, looking up its title, left text and image, right text, two right
 * images and container layout once in the constructor, then exposes setters for text, images,
 * colors, visibility and click listeners on those children. Each setter null-checks its child
 * first, so a root missing some ids, or a null root, turns those calls into no-ops instead of
 * throwing. Several image and right-text setters also force their view visible as a side effect.
 * Getters hand back the raw children for direct access.
 */
package com.ixleria.newglish.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.AppUtils;

public class TopbarView {
	private TextView leftTextView;
	private ImageView leftImageView;
	private TextView rightTextView;
	private ImageView rightImageView;
	private ImageView rightImageView2;
	private TextView titleView;
	private RelativeLayout topbar_layout;
	private View coreView;

	public TopbarView(View view) {
		// A null root leaves every field null, so all later setters do nothing and every getter
		// returns null.
		if(view==null)
			return;
		this.coreView=view;
		// findViewById yields null for ids absent under this root, which is what the per-setter
		// null checks guard against.
		leftTextView = (TextView) view.findViewById(R.id.topbar_lefttext);
		leftImageView = (ImageView) view.findViewById(R.id.topbar_leftimage);
		rightTextView = (TextView) view.findViewById(R.id.topbar_righttext);
		rightImageView = (ImageView) view.findViewById(R.id.topbar_rightimage);
		rightImageView2 = (ImageView) view.findViewById(R.id.topbar_rightimage2);
		titleView = (TextView) view.findViewById(R.id.topbar_title);
		topbar_layout = (RelativeLayout)view.findViewById(R.id.topbar_layout);
	}
	/**
	 * 获取头部导航条的布局
	 */
	public View getTopbarLayout()
	{
		return this.topbar_layout;
	}
	/**
	 * 设置头部导航条的隐藏和显示功能
	 * @param visibilityType
	 */
	public void setTopBarVisibility(int visibilityType){
		if(topbar_layout!=null)
			topbar_layout.setVisibility(visibilityType);
	}
	/**
	 * 设置左侧文本
	 */
	public void setLeftText(String leftText){
		if(leftTextView!=null)
			leftTextView.setText(leftText);
	}
	
	/**
	 * 设置导航背景
	 * @param color
	 */
	public void setTitleBackground(int color)
	{
		if(topbar_layout!=null)
			topbar_layout.setBackgroundColor(color);
	}
	
	/**
	 * This returns the root passed to the constructor, whereas getTopbarLayout returns the
	 * topbar_layout child found inside it.
	 */
	public View getTopbarView() {
		return coreView;
	}
	/**
	 * 设置左侧文本
	 */
	public void setLeftText(int id){
		if(leftTextView!=null){
			leftTextView.setText(id);
		}
	}

	/**
	 * 设置左侧图片的图案
	 */
	public void setLeftImage(int id){
		if(leftImageView!=null){
			// Setting an image also makes the view visible, so a left image hidden earlier
			// reappears.
			leftImageView.setVisibility(View.VISIBLE);
			leftImageView.setImageResource(id);
		}
	}
	
	public ImageView getLeftImage()
	{
		return leftImageView;
	}
	
	/**
	 * 设置左侧文本监听
	 */
	public void setLeftTextListener(OnClickListener listener){
		if(leftTextView!=null){
			leftTextView.setOnClickListener(listener);
		}
	}
	
	/**
	 * Works on any view passed in, not only top bar children, and ignores null; the net effect is
	 * view.setEnabled(isEnable).
	 */
	public void setEnable(View view,boolean isEnable)
	{
		if(isEnable){
			if(view!=null)
				view.setEnabled(true);
		}else{
			if(view!=null)
				view.setEnabled(false);
		}
	}

	public void setLeftImageListener(OnClickListener listener){
		if(leftImageView!=null){
			// Attaching a listener also shows the left image, so a clickable icon is not left
			// hidden.
			setLeftImageVisibility(View.VISIBLE);
			leftImageView.setOnClickListener(listener);
		}
	}

	/**
	 * 设置第一个右侧图片的图案
	 */
	public void setRightImage(int id){
		if(rightImageView != null){
			rightImageView.setVisibility(View.VISIBLE);
			rightImageView.setImageResource(id);
		}
	}
	
	/**
	 * 设置第二个右侧图片的图案
	 */
	public void setRightImage2(int id){
		if(rightImageView2 != null){
			rightImageView2.setVisibility(View.VISIBLE);
			rightImageView2.setImageResource(id);
		}
	}

	public void setRightImage2Visibility(boolean  isVisible)
	{
		// True shows the image; false uses GONE rather than INVISIBLE, so it stops taking space
		// and neighbouring views can shift.
		if(rightImageView2 != null&&isVisible){
			rightImageView2.setVisibility(View.VISIBLE);
		}
		else if(rightImageView2 != null){
			rightImageView2.setVisibility(View.GONE);
		
		}
	}
	public View getRightImage2()
	{
		
		return rightImageView2;
		
	}
	
	public void setRightText(String rightText){
		if(rightTextView!=null){
			rightTextView.setVisibility(View.VISIBLE);
			rightTextView.setText(rightText);
		}
	}
	public View getRightText()
	{
		
		return rightTextView;
		
	}
	
	public void setRightText(int rightTextId){
		if(rightTextView!=null){
			rightTextView.setText(rightTextId);
			// Unlike the String overload, the text is set before the view is made visible; the
			// result is the same.
			rightTextView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 设置右侧文本监听
	 * @param listener
	 */
	public void setRightTextListener(OnClickListener listener){
		if(rightTextView != null){
			rightTextView.setOnClickListener(listener);
		}
	}
	
	public void setRightTextColor(String color){
		if(rightTextView != null){
			// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
			// IllegalArgumentException on an unknown string, which is not caught here.
			rightTextView.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * 设置第一个右侧图片监听
	 * @param listener
	 */
	public void setRightImageListener(OnClickListener listener){
		if(rightImageView != null){
			// As with the left image, registering a listener also makes the first right image
			// visible.
			rightImageView.setVisibility(View.VISIBLE);
			rightImageView.setOnClickListener(listener);
		}
	}
	
	/**
	 * 设置第二个右侧图片监听
	 * @param listener
	 */
	public void setRightImage2Listener(OnClickListener listener){
		if(rightImageView2 != null){
			rightImageView2.setVisibility(View.VISIBLE);
			rightImageView2.setOnClickListener(listener);
		}
	}
	
	
	/**
	 * 设置标题
	 */
	public void setTitle(String title){
		if(titleView!=null){
			titleView.setText(title);
		}
	}
	public void setTitleVisibility(int isVisable){
		if(titleView!=null){
			// Only View.GONE has an effect; VISIBLE or INVISIBLE leave the title unchanged, so
			// this cannot show a title hidden before.
			if(isVisable == View.GONE){
				titleView.setVisibility(View.GONE);
			}
		}
	}
	public void setTitleTypeface(){
		if(titleView!=null){
			 // A new Typeface is built from the app assets on every call.
			 Typeface type = Typeface.createFromAsset(AppUtils.getAssets(), "fonts/fzsejw.ttf");
			 titleView.setTypeface(type);
		}
	}
	/**
	 * 设置title颜色
	 * @param tiColor
	 */
	public void setTitleColor(int tiColor){
		if(titleView!=null){
			titleView.setTextColor(tiColor);
		}
	}

	/**
	 * 设置标题
	 */
	public void setTitle(int id){
		if(titleView!=null){
			titleView.setText(id);
		}
	}

	/**
	 * Expects View.VISIBLE, View.INVISIBLE or View.GONE, passed straight to setVisibility.
	 */
	public void setLeftImageVisibility(int visibility){
		if(leftImageView!=null){
			leftImageView.setVisibility(visibility);
		}
	}

	public void setLeftTextVisibility(int visibility){
		if(leftTextView!=null){
			leftTextView.setVisibility(visibility);
		}
	}

	public void setRightTextVisibility(int visibility){
		if(rightTextView!=null){
			rightTextView.setVisibility(visibility);
		}
	}

	public void setRightImageVisibility(int visibility){
		if(rightImageView!=null){
			rightImageView.setVisibility(visibility);
		}
	}
}
