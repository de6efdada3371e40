/*
 * Builds the pages of a view pager, one per image in the shared BufferedImagesHelper list, each
 * showing its image with a draggable crop polygon laid over it. When the CropableImageView reports
 * where it drew the image, a PolygonView is made with those bounds and given any points from an
 * earlier polygon. The polygon is then added to the page and stored back in the shared list
 * through a replacement BufferedImage. While a polygon point is being dragged, the pager's swiping
 * is locked, so the drag does not also turn the page.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.CropableImageView;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.LockableViewPager;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.PolygonView;

import java.util.Locale;

public class CapturedImagesAdapter extends PagerAdapter {

    private Context mContext;
    private LockableViewPager mViewPager;
    private PolygonView.OnPointDragListener mPointDragListener;

    public CapturedImagesAdapter(Context context, LockableViewPager viewPager) {
        this.mContext = context;
        this.mViewPager = viewPager;

        // One listener is shared by every polygon built here: it locks swiping when a drag starts
        // and unlocks it when the drag completes.
        mPointDragListener = new PolygonView.OnPointDragListener() {
            @Override
            public void onPointDraggingStarted() {
                mViewPager.setSwipeLocked(true);
            }

            @Override
            public void onPointDraggingCompleted() {
                mViewPager.setSwipeLocked(false);
            }
        };
    }

    @Override
    public int getCount() {
        // The count is read from the shared list each time it is asked for, so it always follows
        // that list's current size.
        return BufferedImagesHelper.getBufferedImages().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated item view that instantiateItem returns, so comparing
        // identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_captured_image, container, false);
        FrameLayout imageHolderLayout = itemView.findViewById(R.id.item_captured_image_holder_layout);
        CropableImageView imageView = itemView.findViewById(R.id.item_captured_image_cropable_image_view);
        TextView indexTextView = itemView.findViewById(R.id.item_captured_image_index_text_view);


        // An edited bitmap takes precedence over the modified image; the polygon's bitmap below
        // repeats the same choice, so it matches what is shown.
        if (BufferedImagesHelper.getBufferedImages().get(position).getEditedBitmap() != null) {
            Glide.with(mContext).load(BufferedImagesHelper.getBufferedImages().get(position).getEditedBitmap()).into(imageView);
        } else {
            Glide.with(mContext).load(BufferedImagesHelper.getBufferedImages().get(position).getModifiedImage()).into(imageView);
        }

        imageView.setOnDrawListener(new CropableImageView.OnDrawListener() {
            @Override
            public void onDraw(final int x, final int y, final int width, final int height) {
                // Posting defers building the polygon until the draw callback has finished, so the
                // view hierarchy is not changed while it is being drawn.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The entry is read again when the runnable runs, so it reflects any
                        // update made since this page was created.
                        BufferedImagesHelper.BufferedImage bufferedImage = BufferedImagesHelper.getBufferedImages().get(position);
                        PolygonView previousPolygonView = bufferedImage.getPolygonView();

                        PolygonView polygonView = new PolygonView(mContext, x, y, width, height, mPointDragListener);

                        if (BufferedImagesHelper.getBufferedImages().get(position).getEditedBitmap() != null) {
                            polygonView.setBitmap(bufferedImage.getEditedBitmap());
                        } else {
                            polygonView.setBitmap(bufferedImage.getModifiedImage());
                        }

                        // Copying the earlier polygon's points keeps the user's crop outline when
                        // the page is rebuilt.
                        if (previousPolygonView != null) {
                            polygonView.setPoints(previousPolygonView.getPoints());
                        }

                        imageHolderLayout.addView(polygonView);

                        // create a BufferedImage and replace it at the same position, to store the new polygon view and its points
                        BufferedImagesHelper.BufferedImage newBufferedImage = new BufferedImagesHelper.BufferedImage(bufferedImage.getOriginalImage(), bufferedImage.getModifiedImage(), polygonView.getPoints());
                        // The constructor takes only the original image, the modified image and
                        // the points, so the edited bitmap and rotation must be copied over or
                        // they would be lost.
                        newBufferedImage.setEditedBitmap(bufferedImage.getEditedBitmap());
                        newBufferedImage.setPolygonView(polygonView);
                        newBufferedImage.setRotation(bufferedImage.getRotation());
                        // Replacing the entry means the next build of this page finds this polygon
                        // as the earlier one.
                        BufferedImagesHelper.updateImageAt(position, newBufferedImage);
                    }
                });
            }
        });

        // The label is one-based: position 0 of three images shows "1 / 3".
        indexTextView.setText(String.format(Locale.getDefault(), "%d / %d", (position + 1), getCount()));

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the item view that instantiateItem added, so removing it undoes that add.
        container.removeView((View)object);
    }
}
