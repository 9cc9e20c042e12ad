package com.zaltano.acc369common.ui.palette;

import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;

/** The image viewer of palette mode ("imageUrl", "isLocal"); it shows the image as the preview does. */
public class PaletteImageActivity extends PreviewImageActivity {
}
