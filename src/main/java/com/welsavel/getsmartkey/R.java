package com.welsavel.getsmartkey;

public final class R {
    public static final class attr {
        public static final int max=0x7f010005;
        /**
         * 圆环颜色
         */
        public static final int roundColor=0x7f010000;
        /**
         * 进度条颜色
         */
        public static final int roundProgressColor=0x7f010001;
        /**
         * 圆环宽度
         */
        public static final int roundWidth=0x7f010002;
        /**
         * 字体颜色
         */
        public static final int textColor=0x7f010003;
        public static final int textSize=0x7f010004;
        /**
         * 展示方式
         */
        public static final int style=0x7f010007;
        /**
         * 字体是否可显示
         */
        public static final int textIsDisplayable=0x7f010006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bottom1=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int key=0x7f020002;
        public static final int l1=0x7f020003;
        public static final int r1=0x7f020004;
        public static final int top1=0x7f020005;
    }
    public static final class id {
        public static final int FILL=0x7f040001;
        /**
         * 空心
         */
        public static final int STROKE=0x7f040000;
        public static final int btnBegin=0x7f040005;
        public static final int btnCopy=0x7f040009;
        public static final int btnSMS=0x7f04000a;
        public static final int edtPassword=0x7f040004;
        public static final int lblBeginValue=0x7f040007;
        public static final int lblCC=0x7f04000b;
        public static final int lblEndValue=0x7f040008;
        public static final int lblTitleMain=0x7f040002;
        public static final int lblTitlePassword=0x7f040003;
        public static final int rpbMain=0x7f040006;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int app_title=0x7f060001;
        public static final int btnBegin=0x7f060003;
        public static final int mainCC=0x7f060004;
        public static final int mainPasswordTitle=0x7f060002;
        public static final int msgCopy=0x7f060006;
        public static final int msgErrorPassword=0x7f060005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /**
         * 自定义的圆环进度条
         * Attributes that can be used with a RoundProgressBar.
         * <p>
         * Includes the following attributes:
         * <p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RoundProgressBar_max com.welsavel.getsmartkey:max}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundColor com.welsavel.getsmartkey:roundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundProgressColor com.welsavel.getsmartkey:roundProgressColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_roundWidth com.welsavel.getsmartkey:roundWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_style com.welsavel.getsmartkey:style}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textColor com.welsavel.getsmartkey:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.welsavel.getsmartkey:textIsDisplayable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RoundProgressBar_textSize com.welsavel.getsmartkey:textSize}</code></td><td></td></tr>
         * </table>
         * @see #RoundProgressBar_max
         * @see #RoundProgressBar_roundColor
         * @see #RoundProgressBar_roundProgressColor
         * @see #RoundProgressBar_roundWidth
         * @see #RoundProgressBar_style
         * @see #RoundProgressBar_textColor
         * @see #RoundProgressBar_textIsDisplayable
         * @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#max}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:max
         */
        public static final int RoundProgressBar_max=5;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#roundColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:roundColor
         */
        public static final int RoundProgressBar_roundColor=0;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#roundProgressColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:roundProgressColor
         */
        public static final int RoundProgressBar_roundProgressColor=1;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#roundWidth}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:roundWidth
         */
        public static final int RoundProgressBar_roundWidth=2;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#style}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:style
         */
        public static final int RoundProgressBar_style=7;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#textColor}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:textColor
         */
        public static final int RoundProgressBar_textColor=3;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#textIsDisplayable}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:textIsDisplayable
         */
        public static final int RoundProgressBar_textIsDisplayable=6;
        /**
         * <p>This symbol is the offset where the {@link com.welsavel.getsmartkey.R.attr#textSize}
         * attribute's value can be found in the {@link #RoundProgressBar} array.
         * @attr name com.welsavel.getsmartkey:textSize
         */
        public static final int RoundProgressBar_textSize=4;
    }
}
