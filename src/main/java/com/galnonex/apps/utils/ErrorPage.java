/*
 * Builds an HTML error page from an error code, a description and a failing URL. Its stylesheet
 * and scripts use relative paths, so they only load when the caller supplies a base URL that
 * contains them.
 */
package com.galnonex.apps.utils;

import android.text.TextUtils;

public class ErrorPage 
{
	/**
	 * err and url pass through escape before insertion, while the integer code goes in as is. A
	 * null argument stays null through escape and then prints as "null" through string
	 * concatenation.
	 */
	public static String getHtml(int error_code,String err,String url)
	{
		String page="<html>" +
"<head>" +
"<title>"+
"Sample Studio"+
"</title>" +

"<meta name=viewport content='width=device-width, initial-scale=1.0," +
" minimum-scale=1.0, maximum-scale=1.0' />"+

"<link rel=stylesheet href=css/jquery.mobile-1.2.0.min.css />"+
"<script src=js/jquery-1.8.2.min.js></script>"+
"<script src=js/jquery.mobile-1.2.0.min.js></script>"+
"</head>"+
"<body>"+

"<div data-role=page id=errorpage>"+

"<div data-role=header data-position=fixed data-theme=e>"+
"<h1>"+"Sample Navigator"+"</h1>"+
"</div>"+

"<div data-role=content data-theme=e>"+

"<h5>Error Code : "+error_code+"</h5>"+
"<p>Error Description : "+escape(err)+"</p>"+
"<h5>URL : </h5>"+
"<p>"+escape(url)+"</p>"+

"<h5>Report Issue/Feedback</h5>"+
"<p>Click here for feedback <a href='http://feedback.example/form' data-role='butto'>Feedback</a></p>";
		return page;
	}

	// HTML-encodes text placed into the page; null stays null
	private static String escape(String text)
	{
		// TextUtils.htmlEncode turns markup characters into entities, for example "a<b" becomes
		// "a&lt;b", so page text cannot inject tags.
		return text == null ? null : TextUtils.htmlEncode(text);
	}
}
