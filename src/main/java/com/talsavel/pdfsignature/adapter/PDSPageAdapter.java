/*
 * Supplies one PDSFragment per page of a PDSPDFDocument to a view pager, identified only by page
 * index. The page count is read from the document on each getCount call.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the resumed
 * state, while neighbouring pages stay started.
 */
package com.talsavel.pdfsignature.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talsavel.pdfsignature.Document.PDSFragment;
import com.talsavel.pdfsignature.PDF.PDSPDFDocument;

public class PDSPageAdapter extends FragmentPagerAdapter {
    private PDSPDFDocument mDocument;

    /**
     * Creates a new page adapter.
     */
    public PDSPageAdapter(final FragmentManager fragmentManager, final PDSPDFDocument document) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mDocument = document;
    }

    @Override
    public int getCount() {
        return mDocument.getNumPages();
    }

    /**
     * Returns a new fragment to represent a page.
     */
    @Override
    public Fragment getItem(final int page) {
        // FragmentPagerAdapter calls this only when no fragment for that position is already held
        // by the FragmentManager.
        return PDSFragment.newInstance(page);
    }
}
