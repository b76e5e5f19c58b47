/*
 * Shows one review in full from intent extras, with a sliding drawer of navigation tiles to the
 * app's other screens. onCreate sets the layout, fills gridArray with ten icon-and-label items,
 * and binds them to the drawer's GridView. It also wires the tile clicks and the drawer's open and
 * close events. It then reads the title, content and big image URL from the starting intent and
 * puts them into two TextViews and an ImageView. Tile taps start the chosen screen, and for most
 * tiles they also finish this one.
 */
package com.example.Ramleelaf.reviewcontent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.MainActivity;
import com.example.Ramleelaf.Twitterintegration;
import com.example.Ramleelaf.bookticket;
import com.example.Ramleelaf.castandcrew;
import com.example.Ramleelaf.directorsnote;
import com.example.Ramleelaf.fffff;
import com.example.Ramleelaf.gallery;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.news;
import com.example.Ramleelaf.synopsis;

import java.util.ArrayList;

public class Reviewdetails extends Activity {
    /**
     * Built as a field with this activity as context, so one loader serves the image shown in
     * onCreate.
     */
    ImageLoader imageLoader = new ImageLoader(this);

    /**
     * review and position are never assigned here.
     */
    String title;
    /**
     * content and image, like title, are set from intent extras at the end of onCreate; a missing
     * extra leaves them null.
     */
    String content;
    String review;
    String image;
    String position;

    ImageView handle;
    GridView gridView;
    SlidingDrawer sd;
    CustomGridViewAdapter customGridAdapter;
    /**
     * The order of items here is their order in the grid, and each index is the pos that the click
     * switch tests.
     */
    ArrayList<Item> gridArray = new ArrayList<Item>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reviewclick must contain handle, slidingDrawer, content, clicktext, castdetails and
        // bigimage, because findViewById returns null for an id it cannot find.
        setContentView(R.layout.reviewclick);

        // Each icon is decoded once per onCreate and handed to an Item for the grid.
        Bitmap synopsisicons = BitmapFactory.decodeResource(getResources(),R.drawable.synopsisicon);
        Bitmap casticons = BitmapFactory.decodeResource(getResources(),R.drawable.casticon);
        Bitmap directoricons = BitmapFactory.decodeResource(getResources(),R.drawable.directorsicon);
        Bitmap galleryicons = BitmapFactory.decodeResource(getResources(),R.drawable.galleryicon);
        Bitmap bookicons = BitmapFactory.decodeResource(getResources(),R.drawable.bookmyshowicon);
        Bitmap newsicons = BitmapFactory.decodeResource(getResources(),R.drawable.newsicon);
        Bitmap reviewsicon = BitmapFactory.decodeResource(getResources(),R.drawable.reviewicon);
        Bitmap facebookicons = BitmapFactory.decodeResource(getResources(),R.drawable.facebookicon);
        Bitmap twittericons = BitmapFactory.decodeResource(getResources(),R.drawable.twittericon);
        Bitmap homeicons = BitmapFactory.decodeResource(getResources(),R.drawable.homeicon);

        // Indices run HOME 0, SYNOPSIS 1, DIRECTORS NOTE 2, CAST & CREW 3, GALLERY 4, FACEBOOK 5,
        // TWITTER 6, NEWS 7, REVIEWS 8, BOOK TICKETS 9. Inserting or moving an item shifts every
        // later case in the switch below.
        gridArray.add(new Item (homeicons, "HOME"));
        gridArray.add(new Item (synopsisicons, "SYNOPSIS"));
        gridArray.add(new Item (directoricons, "DIRECTORS NOTE"));
        gridArray.add(new Item (casticons, "CAST & CREW"));
        gridArray.add(new Item (galleryicons, "GALLERY"));
        gridArray.add(new Item (facebookicons, "FACEBOOK"));
        gridArray.add(new Item (twittericons, "TWITTER"));
        gridArray.add(new Item (newsicons, "NEWS"));
        gridArray.add(new Item (reviewsicon, "REVIEWS"));
        gridArray.add(new Item (bookicons, "BOOK TICKETS"));

        // These lookups must follow setContentView, since findViewById searches the reviewclick
        // layout set above.
        handle = (ImageView) findViewById(R.id.handle);
        sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
        gridView = (GridView) findViewById(R.id.content);
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray);
        gridView.setAdapter(customGridAdapter);

        // The listener keeps no state of its own; it reads sd and calls startActivity and finish
        // on the enclosing activity.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {

                // For example, tapping CAST & CREW gives pos 3, which opens castandcrew, closes
                // the drawer and finishes this activity.
                switch (pos) {

                    case 0: {

                        // None of the tile intents carry extras; each one only names its target
                        // class.
                        Intent main = new Intent(Reviewdetails.this, MainActivity.class);
                        startActivity(main);
                        sd.close();
                        // finish() drops this screen from the back stack, so pressing Back in the
                        // new screen does not return to this review.
                        finish();

                        break;
                    }
                    case 1: {

                        Intent in = new Intent(Reviewdetails.this, synopsis.class);
                        startActivity(in);
                        sd.close();
                        finish();

                        break;
                    }
                    case 2: {

                        Intent director = new Intent(Reviewdetails.this, directorsnote.class);
                        startActivity(director);
                        sd.close();
                        finish();

                        break;
                    }
                    case 3: {

                        Intent cast = new Intent(Reviewdetails.this, castandcrew.class);
                        startActivity(cast);
                        sd.close();
                        finish();

                        break;
                    }

                    case 4: {

                        Intent gal = new Intent(Reviewdetails.this, gallery.class);
                        startActivity(gal);
                        sd.close();
                        finish();

                        break;
                    }
                    case 5: {

                        Intent faceintent = new Intent(Reviewdetails.this, fffff.class);
                        startActivity(faceintent);
                        sd.close();
                        finish();

                        break;
                    }
                    case 6: {

                        Intent twit = new Intent(Reviewdetails.this, Twitterintegration.class);
                        startActivity(twit);
                        sd.close();
                        finish();

                        break;
                    }
                    case 7: {

                        Intent news1 = new Intent(Reviewdetails.this, news.class);
                        startActivity(news1);
                        sd.close();
                        finish();

                        break;
                    }
                    case 8: {



                        // REVIEWS starts nothing and keeps this activity open; only the drawer
                        // closes.
                        sd.close();


                        break;
                    }
                    case 9: {
                        // BOOK TICKETS, unlike cases 0 to 7, does not call finish(), so pressing
                        // Back in bookticket returns to this review.
                        Intent book = new Intent(Reviewdetails.this, bookticket.class);
                        startActivity(book);
                        sd.close();

                        break;
                    }

                }

            }

        });


        sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

            @Override
            public void onDrawerOpened() {
                // Opening swaps the handle to the band image, stretched across the full width.
                handle.setImageResource(R.drawable.band);
                handle.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                handle.setScaleType(ImageView.ScaleType.FIT_XY);

            }
        });

        sd.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {


            @Override
            public void onDrawerClosed() {
                // Closing restores the menuopen image at its own width, while the FIT_XY scale
                // type set on open stays in place.
                handle.setImageResource(R.drawable.menuopen);
                handle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            }
        });



        // Extra names must match the ones ReviewAdapter puts on the intent, or the values come
        // back null.
        Intent i = getIntent();
        // Get the review title
        title = i.getStringExtra("aum_mobile_title");
        // Get the review content
        content = i.getStringExtra("aum_mobile_content");
        // Get the big image url
        image = i.getStringExtra("aum_mobile_img_big");

        // Locate the TextViews in reviewclick.xml
        TextView txtrank = (TextView) findViewById(R.id.clicktext);
        TextView txtcountry = (TextView) findViewById(R.id.castdetails);


        // Locate the ImageView in reviewclick.xml
        ImageView imgflag = (ImageView) findViewById(R.id.bigimage);


        // Set results to the TextViews
        txtrank.setText(title);
        // If an extra was absent, setText receives null, which a TextView shows as empty text.
        txtcountry.setText(content);


        // Capture position and set to the ImageView
        imageLoader.DisplayImage(image, imgflag);
    }
}
