/*
 * Shows each HTML file in one asset folder as a swipeable page, starting at the index passed in
 * the intent. A banner ad sits below, and a title shows the current file's name. The folder
 * listing is read once in onCreate into a static array. Both the pager adapter and the page-change
 * listener index that array by position, so page count, page content and titles all follow the
 * listing's order. Each page gets its own WebView filled with the file's text.
 */
package com.lannotro.dialoguefrancais;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.util.JsonUtils;

import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends AppCompatActivity {

    LinearLayout adLayout;
    ViewPager mViewPager;
    TextView txt_title;
    Toolbar toolbar;
    /**
     * Starts as the intent's position extra (0 when absent) and is then kept equal to the pager's
     * current page.
     */
    int pos;
    String Foldername;
    String name;
    

    /**
     * Static, so it belongs to the class rather than to one activity instance, and each onCreate
     * replaces it.
     */
    private static String[] pageFileNames;
    private static int lastPageIndex;

    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewpager_activity);

        toolbar = findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        mViewPager = findViewById(R.id.pager);
        txt_title = findViewById(R.id.textView1);
        adLayout = findViewById(R.id.adview);//Get the layout of the view
        JsonUtils.ShowBannerAds(ViewPager_Activity.this, adLayout);//Load the banner

        Intent i = getIntent();
        pos = i.getIntExtra("position", 0);
        Foldername = i.getStringExtra("Folder");
        name = i.getStringExtra("Name");
        
        // The Folder extra must name a non-empty asset folder. Otherwise listAssetFiles returns
        // null, and getCount and the title lookup index that null array.
        pageFileNames = listAssetFiles(Foldername);

        toolbar.setTitle(" ");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mViewPager.setAdapter(new TouchImageAdapter());

        // Called after the adapter is set, so ViewPager can check the index against getCount. An
        // index past the end is clamped to the last page.
        mViewPager.setCurrentItem(pos);

        lastPageIndex = pageFileNames.length - 1;
        // Read back instead of reusing the extra, so a clamped start still picks a valid title.
        // For example, position 30 in a 23-file folder becomes 22.
        pos = mViewPager.getCurrentItem();
        // replace removes every ".html" in the name, so "a.html" is shown as "a".
        txt_title.setText(pageFileNames[pos].replace(".html", ""));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires only on later page changes, which is why onCreate sets the first
                // title itself.
                pos = mViewPager.getCurrentItem();
                txt_title.setText(pageFileNames[pos].replace(".html", ""));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns the entry names under the asset path, relative to it, which is why callers prefix
     * the folder. Returns null when the path lists nothing or listing throws IOException.
     */
    private String[] listAssetFiles(String path) {
        try {
            String[] list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
        }
        return null;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds one page view per position on demand. The page View itself serves as the pager's key
     * object, so isViewFromObject only has to compare the view with it.
     */
    public class TouchImageAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public TouchImageAdapter() {
            this.inflater = getLayoutInflater();
        }

        public int getCount() {
            return pageFileNames.length;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false because the view is added to the container explicitly below.
            View pageLayout = inflater.inflate(R.layout.viewpager_details, container, false);

            WebView webView = pageLayout.findViewById(R.id.webView_tvdesc);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setFocusableInTouchMode(false);
            webView.setFocusable(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");

            try {
                InputStream is = getAssets().open(Foldername + "/" + pageFileNames[position]);
                // The whole asset is read into a single buffer sized by available(). The bytes are
                // then decoded with the platform default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String str = new String(buffer);
                // With a null base URL the page loads as about:blank, so relative links in the
                // HTML do not resolve against the asset folder.
                webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);

            } catch (IOException e) {
                // On a read failure the page is still added, showing an empty WebView.
                e.printStackTrace();
            }
            // The pager shows only views that instantiateItem adds to the container.
            container.addView(pageLayout, 0);
            return pageLayout;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // Called for pages the pager no longer keeps near the current one; the page's WebView
            // is removed with it.
            container.removeView((View) object);
        }
    }

}
