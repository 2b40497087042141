/*
 * Holds eight strings that describe a page URL and one document node: its name, attributes, path,
 * id, class, style and an extra value. There are no setters, so values come only from the full
 * constructor and are read back through plain getters, with no checks.
 */
package com.heytap.browser.export.extension;

public class AdBlockParams {
   /**
    * Every field starts as the empty string, so a no-argument instance never returns null; the
    * eight-argument constructor stores its arguments as given, so any null passed there comes back
    * unchanged.
    */
   private String mPageUrl = "";
   private String mNodeName = "";
   private String mAttrs = "";
   private String mNodePath = "";
   private String mId = "";
   private String mClassName = "";
   private String mStyle = "";
   private String mExtra = "";

   public AdBlockParams() {
   }

   public AdBlockParams(String pageUrl, String nodeName, String attrs, String nodePath, String id, String className, String style, String extra) {
      this.mPageUrl = pageUrl;
      this.mNodeName = nodeName;
      this.mAttrs = attrs;
      this.mNodePath = nodePath;
      this.mId = id;
      this.mClassName = className;
      this.mStyle = style;
      this.mExtra = extra;
   }

   public String getAttrs() {
      return this.mAttrs;
   }

   public String getClassName() {
      return this.mClassName;
   }

   public String getExtra() {
      return this.mExtra;
   }

   public String getId() {
      return this.mId;
   }

   public String getNodeName() {
      return this.mNodeName;
   }

   public String getNodePath() {
      return this.mNodePath;
   }

   public String getPageUrl() {
      return this.mPageUrl;
   }

   public String getStyle() {
      return this.mStyle;
   }
}
