/*
 * Draws a circular gauge with three layers: a background circle, an arc or pie sector showing
 * progress out of max that starts at twelve o'clock, and an optional centred string. Colours,
 * widths, text size, max and style are read from XML attributes once, in the constructor.
 * setKeyValue and setProgress change what is drawn and ask for a redraw. One Paint and one RectF
 * are reused by every onDraw, so each layer sets again the paint fields it depends on.
 */
package com.welsavel.getsmartkey;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//round progress ring: the window's progress as an arc, the key in its centre
public class RoundProgressBar extends View {
	//values of the style attribute
	public static final int STROKE = 0;
	public static final int FILL = 1;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF oval = new RectF();
	private int roundColor;
	private int roundProgressColor;
	private float roundWidth;
	private int textColor;
	private float textSize;
	private int max;
	private boolean textIsDisplayable;
	private int style;
	/**
	 * Volatile because setProgress writes it from a worker thread while onDraw reads it on the UI
	 * thread.
	 */
	private volatile int progress;
	private String keyValue = "";

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.BLUE);
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		textColor = a.getColor(R.styleable.RoundProgressBar_textColor, Color.BLACK);
		textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 15);
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
		// Every value has already been copied into a field, so the TypedArray can be released
		// here.
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float centreX = getWidth() / 2f;
		float centreY = getHeight() / 2f;
		// Half the stroke width is taken off so the ring's outer edge stays inside the view. For
		// example, a 200x100 view with width 5 gives centre (100, 50) and radius 47.5.
		float radius = Math.min(centreX, centreY) - roundWidth / 2;
		//ring
		paint.setStrokeWidth(roundWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(roundColor);
		canvas.drawCircle(centreX, centreY, radius, paint);
		//progress: an arc for STROKE, a sector for FILL
		oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
		paint.setStyle(style == FILL ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
		paint.setColor(roundProgressColor);
		// The float 360f makes the sweep fractional rather than integer-truncated. For example,
		// progress 75 of max 100 sweeps 270 degrees clockwise from the top.
		canvas.drawArc(oval, -90, 360f * progress / max, style == FILL, paint);
		//key
		if (textIsDisplayable) {
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			// ascent is negative, so subtracting half of descent plus ascent lowers the baseline
			// until the text's vertical middle sits on centreY.
			canvas.drawText(keyValue, centreX, centreY - (paint.descent() + paint.ascent()) / 2, paint);
		}
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
		invalidate();
	}

	//called from the worker thread
	public void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}
}
