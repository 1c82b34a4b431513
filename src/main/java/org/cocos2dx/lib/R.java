package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public final static int done = 0x7f0b004b;
        public final static int go = 0x7f0b0050;
        public final static int next = 0x7f0b0057;
        public final static int search = 0x7f0b005a;
        public final static int send = 0x7f0b005c;

        private string() {}
    }
}
