/*
 * Decodes a GIF raw resource into a Movie and draws one frame of it per onDraw. The play clock is
 * movieStart: onDraw turns the uptime since movieStart into a frame time, wrapped by the movie's
 * duration, and stores it in currentAnimationTime. A playing view invalidates itself on every
 * draw, so it redraws continuously. setPaused freezes that stored time and, on resume, moves
 * movieStart back by it.
 */
package com.syralix.Allahlockscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.syralix.Allah.lock.unlock.screen.R;

/**
 * Plays an animated GIF resource through android.graphics.Movie. The view takes the movie's size;
 * a paused view holds its frame and resumes from it.
 */
public class GifMovieView extends View {
	// Frame time used for a GIF that reports no duration.
	private static final int DEFAULT_MOVIE_DURATION = 1000;

	private int movieResourceId;
	private Movie movie;
	// Uptime at which the movie's frame 0 was, or would have been, shown.
	private long movieStart;
	/**
	 * Millisecond offset into the movie of the frame last drawn; while playing it stays in 0 to
	 * duration-1.
	 */
	private int currentAnimationTime;
	private boolean paused;

	public GifMovieView(Context context) {
		this(context, null);
	}

	public GifMovieView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.gifMoviewViewStyle);
	}

	public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Values come from the XML attributes, else from the style named by defStyle; a gif id of
		// 0 means none was given, so no movie is loaded and the view measures as 0 by 0.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, 0);
		int gif = array.getResourceId(R.styleable.GifMoviewView_gif, 0);
		paused = array.getBoolean(R.styleable.GifMoviewView_paused, false);
		array.recycle();
		if (gif != 0) {
			setMovieResource(gif);
		}
	}

	public void setMovieResource(int movieResourceId) {
		this.movieResourceId = movieResourceId;
		// Decoding runs on the calling thread; onMeasure and onDraw treat a null movie as empty.
		movie = Movie.decodeStream(getResources().openRawResource(movieResourceId));
		movieStart = SystemClock.uptimeMillis();
		currentAnimationTime = 0;
		// The measured size comes from the movie's width and height, so a new movie needs a new
		// layout pass.
		requestLayout();
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
		if (!paused) {
			// Example: paused 400 ms into the movie and resumed at uptime 10000, so movieStart
			// becomes 9600, and the next onDraw computes (10000 - 9600) % duration = 400, the
			// frozen frame.
			movieStart = SystemClock.uptimeMillis() - currentAnimationTime;
		}
		invalidate();
	}

	public boolean isPaused() {
		return paused;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = movie == null ? 0 : movie.width();
		int height = movie == null ? 0 : movie.height();
		// resolveSize gives the movie's size under wrap_content, capped by an AT_MOST limit, while
		// an exact size from the parent wins.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		if (!paused) {
			int duration = movie.duration() == 0 ? DEFAULT_MOVIE_DURATION : movie.duration();
			// Example: 2500 ms since movieStart with a 1000 ms movie gives frame time 500; the
			// movie loops by the modulo.
			currentAnimationTime = (int) ((SystemClock.uptimeMillis() - movieStart) % duration);
			// Requests the next frame; without it the animation would stop after one draw.
			invalidate();
		}
		movie.setTime(currentAnimationTime);
		// Drawn at the view's top-left at the movie's own size, without scaling.
		movie.draw(canvas, 0, 0);
	}
}
