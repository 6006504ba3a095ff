// Stand-in for the lzy ImagePicker library: only the crop frame shapes (this stand-in does not crop).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
