/*
 * Lets the user type a short text, style it in the preview TextView t, and save the result as an
 * image. onCreate wires the views and opens the text dialog. Four toolbar buttons then swap tool
 * panels and refill the shared swatch row firstrow with fonts, text colors or shadow colors, and a
 * fifth opens a bold or italic popup. The listeners share the chosen colors and the last slider
 * values in fields, so each control can re-apply the others' settings. The OK button renders t's
 * drawing cache to a PNG file on external storage and finishes with RESULT_OK, so callers read the
 * image from that file.
 */
package com.solnetec.islandphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Soyl_Green_EditActivity extends Activity implements OnClickListener {
    public static String s;
    public static Typeface typefacestatic ;
    /**
     * The preview every control edits; its rendered drawing cache is what the OK button saves.
     */
    TextView t;
    Context context;
    /**
     * The text-entry dialog built by gettext; kept as a field so the dialog's own buttons can
     * dismiss it, and replaced by a new dialog on each gettext call.
     */
    AlertDialog alert;
    EditText edit;
    EditText edittext;
    ImageView edittextButton1,edittextButton2,edittextButton3,edittextButton4,edittextButton5;
    LinearLayout Include_Effect_Filter, ll_slider_Effect_Filter;
    HorizontalScrollView filter_hv;
    ImageView btn_ok;
    LinearLayout colorgallery ;
    LinearLayout fontgallery ;
    ImageView backButton;
    SeekBar shadowRadiosSeekBar,shadwoXYSeekBar,textOpacitySeekBar;
    LinearLayout laycolorLayout,shadowLayout;
    CheckBox colorCheckBox;
    Button submit;
    Gallery gallery;

    SeekBar  seekBar;
    LinearLayout mylinearlayout,noneLinearLayout,includefontandcolorlinearlayout,sizeseekbarlinearlayout,firstrow;

    public static int textsize,textheight,color;
    PopupWindow pwindo;
    /**
     * Chooses which gradient slot a swatch click in addColor fills: true stores colorTwo, false
     * stores colorOne; set by the btn_multiColor and btn_singleColor listeners.
     */
    Boolean isMulticolorVisible = false;

    ImageView btn_singleColor,btn_singleColor_seleted,btn_multiColor,btn_multiColor_seleted;


    // color and shadow
    int seekBarProgressRadious,seekBarProgressXY,seekBarProgressSize;
    /**
     * Hex strings taken from the swatch arrays, null until a swatch is picked; while shadowColor
     * is null the slider listeners fall back to Color.BLUE.
     */
    String shadowColor,colorOne,colorTwo;
    int color1,color2;

    Bitmap myBitmap;

    /**
     * Font file names inside the assets "font" folder, filled in onCreate; addFontStyle makes one
     * sample per entry and uses the entry's index as the sample view's id.
     */
    public static String[] fontArray;
    FileInputStream stream;
    /**radioButton **/
    RadioButton radioButton1,radioButton2,radioButton3;
    /** on Create **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soyl_green_edittext);

        context = Soyl_Green_EditActivity.this;

        try {
            // Names come back relative to the "font" folder, which is why every later load
            // prefixes "font/".
            fontArray = getAssets().list("font");
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        t = findViewById(R.id.textview);
        seekBar = findViewById(R.id.seek_bar);
        // The size listener is attached further down, so this call leaves seekBarProgressSize at
        // 0.
        seekBar.setProgress(10);
        mylinearlayout = findViewById(R.id.mylinearlayout);

        btn_ok = findViewById(R.id.btn_ok);
        backButton = findViewById(R.id.backButton);
        shadowRadiosSeekBar = findViewById(R.id.shadowRadiosSeekBar);
        shadwoXYSeekBar = findViewById(R.id.shadwoXYSeekBar);

        // These run before the listeners below are attached, so the stored values are set to
        // match the bars here.
        shadowRadiosSeekBar.setProgress(1);
        shadwoXYSeekBar.setProgress(7);
        seekBarProgressRadious = 1;
        seekBarProgressXY = 7;

        edittextButton1 = findViewById(R.id.edittextButton1);
        edittextButton2= findViewById(R.id.edittextButton2);
        edittextButton3 = findViewById(R.id.edittextButton3);
        edittextButton4 = findViewById(R.id.edittextButton4);
        edittextButton5 = findViewById(R.id.edittextButton5);
        // All five toolbar buttons are routed to this activity's onClick switch.
        edittextButton1.setOnClickListener(this);
        edittextButton2.setOnClickListener(this);
        edittextButton3.setOnClickListener(this);
        edittextButton4.setOnClickListener(this);
        edittextButton5.setOnClickListener(this);


        laycolorLayout = findViewById(R.id.laycolorLayout);
        textOpacitySeekBar = findViewById(R.id.textOpacitySeekBar);
        colorCheckBox = findViewById(R.id.colorCheckBox);
        btn_singleColor = findViewById(R.id.btn_singleColor);
        btn_singleColor_seleted = findViewById(R.id.btn_singleColor_seleted);
        btn_multiColor = findViewById(R.id.btn_multiColor);
        btn_multiColor_seleted = findViewById(R.id.btn_multiColor_seleted);
        Include_Effect_Filter = findViewById(R.id.fontgallery);
        ll_slider_Effect_Filter = findViewById(R.id.ll_slider_filter_style);
        filter_hv = findViewById(R.id.filter_image_hv_scrollview);
        firstrow=findViewById(R.id.firstrow);
        colorgallery=findViewById(R.id.colorgallery);
        fontgallery=findViewById(R.id.fontgallery);
        shadowLayout=findViewById(R.id.shadowLayout);
        noneLinearLayout=findViewById(R.id.noneLinearLayout);
        includefontandcolorlinearlayout=findViewById(R.id.includefontandcolorlinearlayout);
        sizeseekbarlinearlayout=findViewById(R.id.sizeseekbarlinearlayout);

        // Hidden from the start; addFontStyle and addColor hide it again each time they fill the
        // row.
        noneLinearLayout.setVisibility(View.GONE);


        // back Button Methode
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

        // Opens the text dialog right away, so the user types before styling; edittextButton1
        // reopens it later.
        gettext();


        btn_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Enabled just before getDrawingCache so the bitmap shows t as currently
                    // drawn, with shader, typeface and shadow.
                    t.setDrawingCacheEnabled(true);

                    // A fixed file at the root of external storage; any earlier copy is removed
                    // before the new one is written.
                    File filetwo = new File(Environment.getExternalStorageDirectory(),"jampchick.jpg");
                    if(filetwo.exists()) filetwo.delete();
                    FileOutputStream stream = new FileOutputStream(filetwo);
                    Bitmap bitmap = t.getDrawingCache();
                    // Marks the bitmap as having transparency, so pixels outside the glyphs stay
                    // transparent in the PNG.
                    bitmap.setHasAlpha(true);
                    // PNG is lossless, so the quality argument of 95 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The file could not be written, so the caller is told to add nothing.
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }

                // The result carries no data; the image is handed over only through the file.
                setResult(RESULT_OK, new Intent());
            finish();}
        });





        // multicolor
        colorCheckBox.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                System.gc();


                // Checked means gradient text: colorOne to colorTwo when both are set, otherwise
                // black to white.
                if (colorCheckBox.isChecked()) {

                    if (colorOne != null && colorTwo != null) {

                        // create multicolor text
                        String tempText = t.getText().toString();
                        Shader.TileMode tile_mode0 = Shader.TileMode.MIRROR;
                        // The gradient runs vertically from y 0 to y equal to the text size in
                        // pixels and MIRROR reflects it beyond that; with a 60 px text size,
                        // colorOne is at y 0, colorTwo at 60 and colorOne again at 120.
                        LinearGradient lin_grad0 = new LinearGradient(0f, 0f, 0f, t.getTextSize(), Color.parseColor(colorOne), Color.parseColor(colorTwo), tile_mode0);
                        t.getPaint().setShader(lin_grad0);
                        // Setting the same text again makes the view redraw, so the new shader
                        // shows.
                        t.setText(tempText);

                    } else {

                        // create multicolor text
                        String tempText = t.getText().toString();
                        Shader.TileMode tile_mode0 = Shader.TileMode.MIRROR;
                        LinearGradient lin_grad0 = new LinearGradient(0f, 0f, 0f, t.getTextSize(), Color.BLACK, Color.WHITE, tile_mode0);
                        t.getPaint().setShader(lin_grad0);
                        t.setText(tempText);


                    }

                } else {
                    // Unchecked means solid text again, in colorOne if one was picked, otherwise
                    // black.
                    if (colorOne != null) {

                        String tempText = t.getText().toString();

                        // Each pass here adds one more space on each side of the current text, so
                        // " hi " becomes "  hi  ".
                        t.setText(" " + tempText + " ");

                        // Clearing the shader drops the gradient; the font, style and shadow stay,
                        // and size and color are applied again right after.
                        t.getPaint().setShader(null);


                        // A size of 0 means the slider was never moved, so 18 sp is used; the
                        // setProgress call now reaches the attached size listener, which stores
                        // and applies the same 18.
                        if (seekBarProgressSize > 0) {

                            t.setTextSize(seekBarProgressSize);

                        } else {
                            seekBarProgressSize = 18;

                            seekBar.setProgress(seekBarProgressSize);
                            t.setTextSize(seekBarProgressSize);
                        }
                        t.setTextColor(Color.parseColor(colorOne));


                    }else {

                        String tempText = t.getText().toString();

                        t.getPaint().setShader(null);

                        // As above, 18 is applied when the slider was never moved.
                        if (seekBarProgressSize == 0) {
                            seekBarProgressSize = 18;
                            seekBar.setProgress(seekBarProgressSize);
                        }
                        t.setTextSize(seekBarProgressSize);
                        t.setTextColor(Color.BLACK);

                        t.setText(tempText + " ");

                    }

                }

            }
        });


        // The two slot buttons act as a pair: tapping one shows its own selection marker, hides
        // the other's and sets which slot the next swatch fills.
        btn_singleColor.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                btn_singleColor_seleted.setVisibility(View.VISIBLE);
                isMulticolorVisible = false;
                btn_multiColor_seleted.setVisibility(View.GONE);

            }
        });


        btn_multiColor.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                btn_multiColor_seleted.setVisibility(View.VISIBLE);
                isMulticolorVisible = true;
                btn_singleColor_seleted.setVisibility(View.GONE);
            }
        });







        // Progress is applied directly as the text size in sp and stored so the checkbox handler
        // can apply it again.
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                seekBarProgressSize = progress;
                t.setTextSize(progress);


            }
        });




        // seekBar Change
        textOpacitySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps progress to view alpha by dividing by 100, so 100 is fully opaque and 50 is
                // half transparent.
                t.setAlpha(progress/100.0f);


            }
        });

        shadowRadiosSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setShadowLayer takes pixels, and the one offset value is used for both dx and
                // dy, so the shadow always moves diagonally down and right; a radius of 1 with
                // offset 7 gives a blur of 1 px shifted by (7, 7).
                seekBarProgressRadious = progress ;

                if (shadowColor != null) {

                    t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.parseColor(shadowColor));

                }else {

                    t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.BLUE);

                }

            }
        });


        shadwoXYSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same as the radius listener, with the stored radius kept and the new offset
                // applied to both axes.
                seekBarProgressXY = progress ;

                if (shadowColor != null) {

                    t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.parseColor(shadowColor));

                }else {

                    t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.BLUE);

                }


            }
        });





    }






    // on Click
    @Override
    public void onClick(View view) {

        // Buttons 2 to 4 choose which tool panel is visible and refill the shared row firstrow,
        // replacing whatever the previous tool put there; button 5 opens the style popup.
        switch (view.getId()) {


            case R.id.edittextButton1:

                System.gc();

                gettext();

                break;

            case R.id.edittextButton2:

                System.gc();

                // Font tool: the size slider and the font row are shown, and the color and shadow
                // panels are hidden.
                sizeseekbarlinearlayout.setVisibility(View.VISIBLE);
                shadowLayout.setVisibility(View.GONE);
                laycolorLayout.setVisibility(View.GONE);
                Include_Effect_Filter.setVisibility(View.VISIBLE);
                mylinearlayout.setBackgroundColor(getResources().getColor(R.color.cyan));
                colorgallery.setVisibility(View.GONE);
                fontgallery.setVisibility(View.VISIBLE);
                addFontStyle();


                break;

            case R.id.edittextButton3:

                System.gc();


                // Color tool: the size slider, shadow and font panels are hidden, and the color
                // panel with its checkbox and slot buttons is shown.
                sizeseekbarlinearlayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                fontgallery.setVisibility(View.GONE);
                Include_Effect_Filter.setVisibility(View.VISIBLE);
                mylinearlayout.setBackgroundColor(getResources().getColor(R.color.colorbg));

                laycolorLayout.setVisibility(View.VISIBLE);
                colorgallery.setVisibility(View.VISIBLE);
                addColor();

                break;

            case R.id.edittextButton4:

                System.gc();



                // Shadow tool: the shadow sliders are shown and addShadow fills the row with
                // shadow swatches.
                sizeseekbarlinearlayout.setVisibility(View.GONE);
                fontgallery.setVisibility(View.GONE);
                Include_Effect_Filter.setVisibility(View.VISIBLE);
                mylinearlayout.setBackgroundColor(getResources().getColor(R.color.colorbg));
                 shadowLayout.setVisibility(View.VISIBLE);
                laycolorLayout.setVisibility(View.GONE);
                colorgallery.setVisibility(View.VISIBLE);
                addShadow();


                break;







            case R.id.edittextButton5:

                // The style popup fills the screen with a transparent background; focusable is
                // true, so it takes touches until it is dismissed.
                LayoutInflater layoutInflater
                        = (LayoutInflater) getSystemService(Soyl_Green_EditActivity.LAYOUT_INFLATER_SERVICE);
                View viewPip=layoutInflater.inflate(R.layout.soyl_green_popup_select_style, null);


                pwindo = new PopupWindow(viewPip, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                pwindo.setContentView(viewPip);
                pwindo.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pwindo.setOutsideTouchable(true);
                pwindo.showAtLocation(viewPip, Gravity.CENTER, 0, 0);

                RadioGroup radioGroup = viewPip.findViewById(R.id.radioGroup);
                radioButton1 = viewPip.findViewById(R.id.radioButton1);
                radioButton2 = viewPip.findViewById(R.id.radioButton2);
                radioButton3 = viewPip.findViewById(R.id.radioButton3);


                // The radio group is inflated fresh each time, so nothing starts checked and any
                // first pick fires this listener; each choice restyles t's current typeface and
                // closes the popup at once.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.radioButton1) {

                            radioButton1.setChecked(true);
                            Typeface f = t.getTypeface();
                            t.setTypeface(f, Typeface.BOLD);
                            pwindo.dismiss();
                        }
                        else if (checkedId == R.id.radioButton2)
                        {
                            radioButton2.setChecked(true);
                            Typeface f = t.getTypeface();
                            t.setTypeface(f, Typeface.ITALIC);
                            pwindo.dismiss();

                        }
                        else if (checkedId == R.id.radioButton3)
                        {
                            radioButton3.setChecked(true);
                            Typeface f = t.getTypeface();
                            t.setTypeface(f, Typeface.BOLD_ITALIC);
                            pwindo.dismiss();

                        }
                    }
                });


                break;


        }
    }




    /** add Font Style **/
    public void addFontStyle() {
        // Clearing first keeps repeated taps on the font tool from stacking duplicate samples.
        firstrow.removeAllViews();
        firstrow.setBackgroundColor(Color.parseColor("#611727"));

        for (int i = 0; i < fontArray.length; i++) {

            TextView tv = new TextView(this);
            // The id is the index i, which the click listener reads back to find the font file.
            tv.setId(i);
            tv.setText("Aa");
            tv.setTextSize(30);
            tv.setTextColor(Color.WHITE);
            LinearLayout.LayoutParams parms= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            parms.setMargins(5, 0, 5, 0);
            tv.requestLayout();
            tv.setLayoutParams(parms);


            // font Style
            Typeface font = Typeface.createFromAsset(context.getAssets(),"font/" + fontArray[i]);
            tv.setTypeface(font);
            tv.setDrawingCacheEnabled(true);
            noneLinearLayout.setVisibility(View.GONE);
            firstrow.addView(tv);

            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {

                        // the view id is the index into fontArray
                        Typeface font = Typeface.createFromAsset(context.getAssets(), "font/" + fontArray[view.getId()]);

                        t.setTypeface(font);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            System.gc();
        }

        System.gc();


    }



    /** add color **/
    public void addColor() {

        // Clears the row and fills it with one round swatch per hex color; each swatch's id is its
        // index into colorarray.
        firstrow.removeAllViews();
        final String[] colorarray = {"#000000","#0000ff","#4E4E50","#ffff00", "#ff0000","#008000","#ffb6c1", "#800000","#bfdfd0","#fa8072", "#009cdc","#e5be19", "#936669","#001fcc"};
        firstrow.setBackgroundColor(Color.parseColor("#ffb8c8"));
        for (int i = 0; i < colorarray.length; i++) {

            ImageView colorimage = new ImageView(this);
            colorimage.setId(i);
            // Swatches are 50 by 50 pixels with a 10 pixel start margin.
            LinearLayout.LayoutParams parms= new LinearLayout.LayoutParams(50,50);
            parms.setMarginStart(10);
            colorimage.setBackgroundResource(R.drawable.roundbgcolor);
            colorimage.setPadding(5, 5, 5, 5);
            colorimage.requestLayout();
            colorimage.setLayoutParams(parms);

            // The cast needs roundbgcolor to be a shape drawable; its fill is then set to the
            // swatch color.
            GradientDrawable bgShape = (GradientDrawable) colorimage.getBackground();
            bgShape.setColor(Color.parseColor(colorarray[i]));

            noneLinearLayout.setVisibility(View.GONE);
            firstrow.addView(colorimage);


            colorimage.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {

                        // The checkbox decides between gradient and solid text, and
                        // isMulticolorVisible decides whether the pick goes into colorOne or
                        // colorTwo.
                        if (colorCheckBox.isChecked()) {

                            if (isMulticolorVisible) {

                                int color2 = Color.parseColor(colorarray[v.getId()]);
                                colorTwo = colorarray[v.getId()];
                                btn_multiColor.setBackground(new ColorDrawable(color2));



                            } else {

                                int color1 = Color.parseColor(colorarray[v.getId()]);
                                colorOne = colorarray[v.getId()];
                                btn_singleColor.setBackground(new ColorDrawable(color1));

                            }

                            // create multicolor text
                            String tempText = t.getText().toString();
                            Shader.TileMode tile_mode0 = Shader.TileMode.MIRROR;
                            // Both slots must be set here; if the other slot is still null,
                            // parsing it throws, the catch below logs it and the earlier gradient
                            // stays, though the slot button is already recolored.
                            LinearGradient lin_grad0 = new LinearGradient(0f, 0f, 0f, t.getTextSize(),Color.parseColor(colorOne) , Color.parseColor(colorTwo), tile_mode0);
                            t.getPaint().setShader(lin_grad0);
                            t.setText(tempText);






                        } else {



                            // In solid mode a pick for slot two only records colorTwo and recolors
                            // its button; the text color changes only on a slot-one pick.
                            if (isMulticolorVisible) {

                                int color2 = Color.parseColor(colorarray[v.getId()]);
                                colorTwo = colorarray[v.getId()];
                                btn_multiColor.setBackground(new ColorDrawable(color2));

                            } else {
                                int color = Color.parseColor(colorarray[v.getId()]);
                                colorOne = colorarray[v.getId()];
                                btn_singleColor.setBackground(new ColorDrawable(color));

                                String tempText = t.getText().toString();
                                t.setTextColor(color);
                                t.setText(tempText);


                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }



        System.gc();

    }





    /** add Shadow **/
    public void addShadow(){

        // Same row and id scheme as addColor, with the same 14 colors; a pick becomes shadowColor,
        // so later slider moves keep using it.
        firstrow.removeAllViews();

        final String[] colorarray = {"#000000","#0000ff","#4E4E50","#ffff00", "#ff0000","#008000","#ffb6c1", "#800000","#bfdfd0","#fa8072", "#009cdc","#e5be19", "#936669","#001fcc"};
        for (int i = 0; i < colorarray.length; i++) {

            ImageView colorimageTwo = new ImageView(this);
            colorimageTwo.setId(i);
            LinearLayout.LayoutParams parms= new LinearLayout.LayoutParams(50,50);
            parms.setMarginStart(10);
            colorimageTwo.setBackgroundResource(R.drawable.roundbgcolor);
            colorimageTwo.setPadding(5, 5, 5, 5);
            colorimageTwo.requestLayout();
            colorimageTwo.setLayoutParams(parms);

            GradientDrawable bgShape = (GradientDrawable) colorimageTwo.getBackground();
            bgShape.setColor(Color.parseColor(colorarray[i]));
            firstrow.setBackgroundColor(Color.parseColor("#ffb8c8"));

            firstrow.addView(colorimageTwo);

            colorimageTwo.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {


                    shadowColor = colorarray[v.getId()];


                    if (shadowColor != null) {

                        // Combines the picked color with the current radius and offset, so picking
                        // a color does not reset either slider.
                        t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.parseColor(shadowColor));

                    }else {

                        t.setShadowLayer(seekBarProgressRadious,seekBarProgressXY ,seekBarProgressXY, Color.parseColor(shadowColor));

                    }


                }
            });
        }
        System.gc();



    }


    /** on Back Pressed **/
    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives the default RESULT_CANCELED
        // and no image is handed back.
        finish();
    }

    /** get text **/
    public void gettext(){

        // Builds the text dialog from a custom layout; the dialog's own image buttons replace the
        // usual dialog buttons.
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this,R.style.TranslucentDialog);
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(Soyl_Green_EditActivity.LAYOUT_INFLATER_SERVICE);
        View viewPip=layoutInflater.inflate(R.layout.soyl_green_activity_main_popup, null);

        edit = viewPip.findViewById(R.id.edit);
        ImageView positive = viewPip.findViewById(R.id.btn_ok);
        ImageView  negative = viewPip.findViewById(R.id.btn_cancel);
        negative.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                alert.dismiss();

            }
        });

        positive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String text = edit.getText().toString();


                // Empty input falls back to the fixed word below, so t is never left without text.
                if(text !=null && !text.equals(""))
                {
                    // The entry is padded with one space on each side, so "Hi" is shown as " Hi ".
                    t.setText(" "+text+" ");
                }else {
                    t.setText(" curiocity ");
                }

                alert.dismiss();

            }

        });


        alertdialog.setView(viewPip);
        // alert is assigned before the dialog is shown, so both button listeners find it set when
        // they are clicked.
        alert = alertdialog.create();
        alert.show();



    }





    @Override
    protected void onResume() {
        super.onResume();
    }




}
