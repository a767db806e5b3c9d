package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dralavo.for_.dialog.DialogFabChat;
import com.dralavo.for_.utils.Prefs;

/**
 * A chat button that can be dragged, snaps to the nearest edge when released, saves where it ends
 * up, and opens DialogFabChat when tapped.
 */
public class FloatingChatView extends FloatingActionButton implements View.OnTouchListener,
        View.OnClickListener {


    private float dX;
    private float dY;

    private float downRawX;
    private float downRawY;
    /**
     * Measured in raw pixels on each axis separately.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10; // Movement below this distance still counts as a tap


    public FloatingChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FloatingChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatingChatView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Runs after FloatingActionButton's own init, so the theming is already applied.
     */
    public void init(Context context) {
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        new DialogFabChat(getContext()).showDialog();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {

                Log.d("MovableFAB", "ACTION_DOWN");


                // Stores the offset from the finger to the view's origin so the view does not jump
                // under the finger. For example, a view at x 250 touched at raw x 300 gives dX
                // -50.
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                dX = v.getX() - downRawX;
                dY = v.getY() - downRawY;

                // Returning true on down is required, or no MOVE or UP events arrive.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {

                int viewWidth = v.getWidth();
                int viewHeight = v.getHeight();

                View viewParent = (View) v.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                // With dX -50, a finger at raw x 400 gives newX 350. That value is then clamped to
                // the range 0 to parentWidth - viewWidth, which goes negative if the view is wider
                // than its parent.
                float newX = ev.getRawX() + dX;
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = ev.getRawY() + dY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // A zero-duration animation moves the view at once, following the finger.
                v.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                break;
            }

            case MotionEvent.ACTION_UP: {
                float upRawX = ev.getRawX();
                float upRawY = ev.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Counts as a tap only if the finger moved less than 10px on both axes. If
                // performClick() returns false, the code falls through to the snap branch.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE
                        && performClick()) { // A click
                    return true;
                }
                // Snap to edge
                else {


                    View parent = (View) v.getParent();
                    // Gap in pixels kept between the button and the edge it snaps to.
                    int offset = 15;
                    float finalX = v.getX();
                    float finalY = v.getY();

                    float positionXLeft = v.getX();
                    float positionXRight = parent.getWidth() - v.getX();
                    float positionYTop = v.getY();
                    float positionYBottom = parent.getHeight() - v.getY();

                    // Set TOP **OR** BOTTOM based on shortest distance (Y-axis)
                    float closestY = Math.min(positionYTop, positionYBottom);

                    // Set LEFT **OR** RIGHT based on shortest distance (X-axis)
                    float closestX = Math.min(positionXLeft, positionXRight);

                    // |----------X----------| positioning
                    if (closestX > closestY) {

                        // snap to the bottom or top edge, whichever half the FAB is in
                        if (v.getY() > parent.getHeight() / 2) {
                            // bottom of the screen
                            finalY = parent.getHeight() - v.getHeight();
                            finalY -= offset;
                        } else {
                            // top of the screen
                            finalY = 0;
                            finalY += offset;
                        }

                        // keep the FAB off the left edge
                        if (v.getX() < offset) {
                            finalX = offset;
                        }
                        // keep the FAB off the right edge
                        if (parent.getWidth() - v.getX() - v.getWidth() < offset) {
                            finalX = parent.getWidth() - v.getWidth() - offset;
                        }
                    }

                    // |----------Y----------| positioning
                    else {
                        // if Y-Axis is closer to the right, get to the right of the screen
                        if (v.getX() > parent.getWidth() / 2) {
                            finalX = Math.max(0, parent.getWidth() - v.getWidth());
                            finalX -= offset;
                        } else {
                            // left side is closer
                            finalX = Math.min(parent.getWidth() - v.getWidth(), 0);
                            finalX += offset;
                        }

                        // keep the FAB off the top edge
                        if (v.getY() < offset) {
                            finalY = offset;
                        }
                        // keep the FAB off the bottom edge
                        if (parent.getHeight() - v.getY() - v.getHeight() < offset) {
                            finalY = parent.getHeight() - v.getHeight() - offset;
                        }
                    }

                    v.animate()
                            .x(finalX)
                            .y(finalY)
                            .setDuration(400)
                            .start();

                    Log.d("MovableFAB", "ACTION_UP");

                    // The position is saved truncated to whole pixels under the global keys "X"
                    // and "Y".
                    Prefs.putInt("X", (int) finalX);
                    Prefs.putInt("Y", (int) finalY);

                    // Returning false after a drag keeps the event from being treated as consumed.
                    return false;
                }
            }

            default:
                // Other actions, such as CANCEL, go to this view's own onTouchEvent.
                return super.onTouchEvent(ev);
        }

        return true;

    }
}
