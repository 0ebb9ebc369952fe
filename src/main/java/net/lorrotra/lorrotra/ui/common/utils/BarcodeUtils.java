package net.lorrotra.lorrotra.ui.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeUtils {

    /**
     * Throws WriterException when ZXing cannot encode the contents in the given format. Width and
     * height must be positive, or Bitmap.createBitmap rejects them.
     */
    public static Bitmap makeVerticalBarcode(
            String contents, BarcodeFormat format, int img_width, int img_height
    ) throws WriterException {

        MultiFormatWriter writer = new MultiFormatWriter();
        // The code is encoded img_height long and img_width across, then turned a quarter turn
        // clockwise, so it reads from top to bottom in any format.
        BitMatrix ByteMatrix = writer.encode(contents, format, img_height, img_width);
        int pixels[] = new int[img_width * img_height];
        for (int y = 0; y < img_height; y++) {
            for (int x = 0; x < img_width; x++) {
                // A set matrix bit is a bar and becomes black. Unset bits become white.
                if (ByteMatrix.get(y, img_width - 1 - x)) {
                    pixels[y * img_width + x] = Color.BLACK;
                } else {
                    pixels[y * img_width + x] = Color.WHITE;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(img_width, img_height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, img_width, 0, 0, img_width, img_height);

        return bitmap;
    }


}
