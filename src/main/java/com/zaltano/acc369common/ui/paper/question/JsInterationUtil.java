package com.zaltano.acc369common.ui.paper.question;

import android.webkit.WebView;

/**
 * Scripts run in a question WebView once its page is loaded. They call the page's "control"
 * object (QuestionOptionFactory.JsInteration).
 */
public class JsInterationUtil {

    /** A tap on an image opens it. */
    public static void addImageClickListner(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.control.openImage(this.src);}}})()");
    }

    /** A tap on a link opens its file. */
    public static void addFileClickListner(WebView webView) {
        webView.loadUrl("javascript:(function(){var links=document.getElementsByTagName('a');"
                + "for(var i=0;i<links.length;i++){links[i].onclick=function(){window.control.openFile(this.href);return false;}}})()");
    }

    /** Images no wider than the page. */
    public static void setImageSize(WebView webView) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
    }
}
