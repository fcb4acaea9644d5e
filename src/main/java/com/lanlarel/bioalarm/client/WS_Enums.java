/*
 * Holds two enums whose constants carry an integer code equal to their declaration position and
 * can be looked up by their exact constant name.
 */
package com.lanlarel.bioalarm.client;

public class WS_Enums {

    public enum SoapProtocolVersion {
        Default(0),
        Soap11(1),
        Soap12(2);
        private int code;

        private SoapProtocolVersion(int c) {
            code = c;
        }

        public int getCode() {
            return code;
        }

        @SuppressWarnings("unused")
        public static SoapProtocolVersion fromString(String text) {
            // Matching is exact and case-sensitive, so "soap11" returns null. A null text throws
            // NullPointerException because equals is called on it.
            if (text.equals("Default"))
                return SoapProtocolVersion.Default;
            else if (text.equals("Soap11"))
                return SoapProtocolVersion.Soap11;
            else if (text.equals("Soap12"))
                return SoapProtocolVersion.Soap12;
            else return null;
        }
    }

    /**
     * Codes run from 0 to 7 in declaration order, so None is 0 and All is 7.
     */
    public enum CameraTypes {
        None(0),
        Mjpeg(1),
        H26X(2),
        Snapshot(3),
        Video(4),
        Image(5),
        Other(6),
        All(7);
        private int code;

        private CameraTypes(int c) {
            code = c;
        }

        public int getCode() {
            return code;
        }


        /**
         * Follows the same lookup rules as SoapProtocolVersion.fromString: any name other than the
         * eight constant names returns null rather than throwing, so callers must check the
         * result.
         */
        public static CameraTypes fromString(String text) {
            if (text.equals("None"))
                return CameraTypes.None;
            else if (text.equals("Mjpeg"))
                return CameraTypes.Mjpeg;
            else if (text.equals("H26X"))
                return CameraTypes.H26X;
            else if (text.equals("Snapshot"))
                return CameraTypes.Snapshot;
            else if (text.equals("Video"))
                return CameraTypes.Video;
            else if (text.equals("Image"))
                return CameraTypes.Image;
            else if (text.equals("Other"))
                return CameraTypes.Other;
            else if (text.equals("All"))
                return CameraTypes.All;
            else return null;
        }
    }
}
