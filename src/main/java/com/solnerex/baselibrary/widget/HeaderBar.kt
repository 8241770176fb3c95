/*
 * Builds a toolbar row from an inflated layout binding: the init block copies XML attributes into
 * fields, then initView applies them to the child views and makes the back icon close the hosting
 * Activity. Afterwards callers reach the children through getters, change the title or back tint,
 * or turn the right side into an icon-and-text toggle with setDeleteListener. The fields must be
 * filled before initView runs, since it only reads them.
 */
package com.solnerex.baselibrary.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.databinding.LayoutHeaderBarBinding
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.ext.setVisible

/**
 * 自定义头布局控件
 */
class HeaderBar @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	
	/**
	 * Attached to this view on inflation; as a property initializer it runs before the init block,
	 * so the binding exists when initView is called.
	 */
	private val mBinding = LayoutHeaderBarBinding.inflate(
		LayoutInflater.from(context), this, true
	)
	
	/**
	 * 是否显示返回按钮
	 */
	private var isShowBack = true
	
	/**
	 * 是否显示底部线
	 */
	private var isShowBottomLine = false
	
	/**
	 * 标题文字
	 */
	private var titleText: String? = null
	
	private var rightText: String? = null
	
	/**
	 * 头部背景色
	 */
	private var background = R.color.common_white
	
	/**
	 * 返回图标
	 */
	private var backSrc = R.drawable.icon_back_black
	
	private var rightTextColor: Int
	private var titleTextColor: Int
	
	init {
		
		val array = context.obtainStyledAttributes(
			attrs, R.styleable.HeaderBar
		)
		
		isShowBack = array.getBoolean(
			R.styleable.HeaderBar_isShowBack, true
		)
		
		isShowBottomLine = array.getBoolean(
			R.styleable.HeaderBar_isShowBottom, false
		)
		
		titleText = array.getString(R.styleable.HeaderBar_titleText)
		rightText = array.getString(R.styleable.HeaderBar_rightText)
		background = array.getResourceId(
			R.styleable.HeaderBar_headBackground, R.color.common_white
		)
		
		backSrc = array.getResourceId(
			R.styleable.HeaderBar_backImage, R.drawable.icon_back_black
		)
		
		rightTextColor = array.getColor(
			R.styleable.HeaderBar_rightTextColor, context.resources.getColor(R.color.text_light_dark)
		)
		titleTextColor = array.getColor(
			R.styleable.HeaderBar_titleTextColor, Color.BLACK
		)
		
		initView()
		
		array.recycle()
		
	}
	
	
	private fun initView() {
		mBinding.run {
			
			mRightTv.setTextColor(rightTextColor)
			mTitleTv.setTextColor(titleTextColor)
			
			mLeftIv.setVisible(isShowBack)
			mBottomLine.setVisible(isShowBottomLine)
			
			// A missing title attribute leaves whatever text the layout defines.
			titleText?.let {
				mTitleTv.text = it
			}
			
			mHead.setBackgroundResource(background)
			
			mLeftIv.setImageResource(backSrc)
			
			// The right text becomes visible only when the attribute is set; otherwise its
			// visibility stays as the layout defines it.
			rightText?.let {
				mRightTv.text = it
				mRightTv.visibility = View.VISIBLE
			}
			
			// Finishes the screen only when the view's context is an Activity; otherwise the click
			// does nothing.
			mLeftIv.onClick {
				if (context is Activity) {
					(context as Activity).finish()
				}
			}
			
		}
	}
	
	fun getLeftView(): ImageView {
		return mBinding.mLeftIv
	}
	
	fun getTitleView(): TextView {
		return mBinding.mTitleTv
	}
	
	fun getRightView(): TextView {
		return mBinding.mRightTv
	}
	
	fun getRightIv(): ImageView {
		return mBinding.mRightIv
	}
	
	fun getRightText(): String {
		return mBinding.mRightTv.text.toString()
	}
	
	
	fun getRightTv(): TextView {
		return mBinding.mRightTv
	}
	
	
	fun setTitleText(title: String) {
		mBinding.mTitleTv.text = title
	}
	
	/**
	 * 设置返回箭头颜色
	 */
	fun setBackImageTint(tint: Int) {
		// Applies the tint as a color filter over the existing icon rather than replacing the
		// image.
		mBinding.mLeftIv.setColorFilter(tint)
	}
	
	/**
	 * Makes the right side a toggle that starts with the icon shown: tapping the icon hides it,
	 * shows the fixed label and reports true; tapping the label reverses this and reports false.
	 * Any click listener already on the right text is replaced.
	 */
	fun setDeleteListener(listener: DeleteListener) {
		mBinding.run {
			mRightIv.visibility = View.VISIBLE
			mRightTv.text = "完成"
			
			mRightIv.setOnClickListener {
				mRightIv.visibility = View.GONE
				mRightTv.visibility = View.VISIBLE
				listener.onDeleteListener(true)
			}
			
			mRightTv.setOnClickListener {
				mRightIv.visibility = View.VISIBLE
				mRightTv.visibility = View.GONE
				listener.onDeleteListener(false)
			}
			
			
		}
	}
	
	interface DeleteListener {
		fun onDeleteListener(isDelete: Boolean)
	}
	
}
