package net.fenvofen.read.zhwqn;

public final class R {
    public static final class attr {
        public static final int GH_APPKEY=0x7f010000;
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int bg3=0x7f020002;
        public static final int bg_bottom=0x7f020003;
        public static final int bg_main=0x7f020004;
        public static final int bg_title=0x7f020005;
        public static final int bottomselected=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int icon_home1=0x7f020008;
        public static final int icon_next1=0x7f020009;
        public static final int icon_ok1=0x7f02000a;
        public static final int icon_previous1=0x7f02000b;
        public static final int iconselected=0x7f02000c;
    }
    public static final class id {
        public static final int btnNext=0x7f050007;
        public static final int btnPrevious=0x7f050005;
        public static final int btnStart=0x7f050003;
        public static final int down=0x7f050000;
        public static final int lblContent=0x7f050008;
        public static final int lblPager=0x7f050006;
        public static final int linearLayout1=0x7f050002;
        public static final int scrollView1=0x7f050001;
        public static final int txtIndex=0x7f050004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int movedialog=0x7f030001;
        public static final int show=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
    }
    public static final class style {
        public static final int CardAnswer=0x7f060001;
        public static final int NoTitle=0x7f060000;
    }
    public static final class styleable {
        /** Attributes that can be used with a GuoheAdLayout. */
        public static final int[] GuoheAdLayout = {
            0x7f010000
        };
        /**
		  <p>This symbol is the offset where the {@link net.fenvofen.read.zhwqn.R.attr#GH_APPKEY}
		  attribute's value can be found in the {@link #GuoheAdLayout} array.


		  @attr name net.fenvofen.read.zhwqn:GH_APPKEY
		*/
        public static final int GuoheAdLayout_GH_APPKEY = 0;
    }
}
