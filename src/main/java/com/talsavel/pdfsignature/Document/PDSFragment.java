/*
 * Shows one PDF page inside a fragment, with its elements drawn as draggable views on top.
 * onCreateView renders the page bitmap from the activity's shared document as the root's first
 * child. refresh rebuilds every later child from document.getElements, mapping page units to
 * pixels with a fit-scale and centring offsets. Dragging moves a view, and release writes its new
 * position back into the element's rect in page units. refresh runs after every size change, is
 * called by the activity after an element is added, and does nothing once the view is destroyed.
 */
package com.talsavel.pdfsignature.Document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsavel.pdfsignature.Activity.DigitalSignatureActivity;
import com.talsavel.pdfsignature.PDF.PDSPDFDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

/**
 * One PDF page fitted into the fragment, with its elements on top as draggable views.
 */
public class PDSFragment extends Fragment {
    PDSPDFDocument document;
    int page;
    FrameLayout root;
    /**
     * scale turns page units into pixels; offsetX and offsetY are the empty margins that centre
     * the fitted page in the root.
     */
    float scale, offsetX, offsetY;

    public static PDSFragment newInstance(int page) {
        PDSFragment fragment = new PDSFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page index comes from the arguments, so it survives fragment recreation.
        page = requireArguments().getInt("page");
        // Works only inside DigitalSignatureActivity; any other host makes the cast throw.
        document = ((DigitalSignatureActivity) requireActivity()).getDocument();
        root = new FrameLayout(requireContext()) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                // Posted so that refresh runs after layout, once getWidth and getHeight report the
                // new size.
                post(PDSFragment.this::refresh);
            }
        };
        ImageView pageView = new ImageView(requireContext());
        try {
            // If rendering fails the page stays blank, but the elements are still drawn over it.
            pageView.setImageBitmap(document.renderPage(page));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 is MATCH_PARENT; the page view must stay child 0, because refresh removes children
        // from index 1 on.
        root.addView(pageView, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    /** Rebuilds the element views from the document. */
    public void refresh() {
        // Does nothing before the first layout, when the width is 0, or after onDestroyView has
        // cleared root.
        if (root == null || root.getWidth() == 0) return;
        PDRectangle box = document.getPageSize(page);
        // Fits the whole page: a 612×792 page in a 1080×1920 view gives min(1.7647, 2.4242) =
        // 1.7647, offsetX 0 and offsetY (1920 − 1397.6) / 2 ≈ 261.2. The page ImageView's default
        // FIT_CENTER fits and centres the same way when the rendered bitmap has the page's aspect
        // ratio.
        scale = Math.min(root.getWidth() / box.getWidth(), root.getHeight() / box.getHeight());
        offsetX = (root.getWidth() - box.getWidth() * scale) / 2;
        offsetY = (root.getHeight() - box.getHeight() * scale) / 2;
        // Removes every overlay and keeps the page view, so repeated refreshes never duplicate
        // elements.
        root.removeViews(1, root.getChildCount() - 1);
        for (PDSPDFDocument.Element element : document.getElements(page)) {
            ImageView view = new ImageView(requireContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageBitmap(element.bitmap);
            // The pixel size is truncated to int, and FIT_XY stretches the bitmap to exactly the
            // element's rect.
            root.addView(view, new FrameLayout.LayoutParams((int) (element.rect.width() * scale), (int) (element.rect.height() * scale)));
            view.setX(offsetX + element.rect.left * scale);
            view.setY(offsetY + element.rect.top * scale);
            view.setOnTouchListener(new View.OnTouchListener() {
                float dx, dy;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // Keeps the ViewPager from taking the drag as a page swipe.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            // Stores the gap between the view's corner and the finger, so the view
                            // moves with the finger instead of jumping to it.
                            dx = v.getX() - event.getRawX();
                            dy = v.getY() - event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            v.setX(event.getRawX() + dx);
                            v.setY(event.getRawY() + dy);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Converts the pixel position back to page units: with scale 1.7647
                            // and offsetY 261.2, a view at y 438 gets top (438 − 261.2) / 1.7647 ≈
                            // 100.2. Only the position changes, not the size.
                            element.rect.offsetTo((v.getX() - offsetX) / scale, (v.getY() - offsetY) / scale);
                    }
                    // Returning true claims the gesture, so the MOVE and UP events keep arriving
                    // here.
                    return true;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing root makes any later refresh return early instead of touching a detached view.
        root = null;
    }
}
