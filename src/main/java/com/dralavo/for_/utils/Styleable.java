/*
 * Builds styleable tables in the same shape as Android's R.styleable: each int array holds
 * attribute ids that Tools.intAttr looks up by name when the class loads. Each companion constant
 * is that attribute's position in its array, for reading a TypedArray filled from the array.
 * Constants and array order must agree. Swapping two entries without changing their constants
 * makes every lookup read the other attribute's value. Adding an attribute means adding both an
 * array entry and a constant equal to its new position.
 */
package com.dralavo.for_.utils;

public class Styleable 
{
	
	/**
	 * Two ids: "rnd" at index 0 and "lc" at index 1, matching the constants below.
	 */
	public static final int[] DELTARounded = {
		Tools.intAttr("rnd"), Tools.intAttr("lc")
		};
	public static final int DELTARounded_rnd = 0;
	public static final int DELTARounded_lc = 1;

	
	/**
	 * Six ids in the order background color, foreground color, border width, curve factor, radius,
	 * scale, which are indexes 0 to 5.
	 */
	public static final int[] SuperEllipseImageView = {
		Tools.intAttr("shapeBackgroundColor"), Tools.intAttr("shapeForegroundColor"),
		Tools.intAttr("shapeBorderWidth"), Tools.intAttr("shapeCurveFactor"),
		Tools.intAttr("shapeRadius"), Tools.intAttr("shapeScale")
		};
	public static final int SuperEllipseImageView_shapeBackgroundColor = 0;
	public static final int SuperEllipseImageView_shapeForegroundColor = 1;
	public static final int SuperEllipseImageView_shapeBorderWidth = 2;
	public static final int SuperEllipseImageView_shapeCurveFactor = 3;
	public static final int SuperEllipseImageView_shapeRadius = 4;
	public static final int SuperEllipseImageView_shapeScale = 5;
	
	/**
	 * The attribute names use the "civ_" prefix; the four indexes 0 to 3 follow the listed order.
	 */
	public static final int[] SquircleImageView = {
		Tools.intAttr("civ_border_width"), Tools.intAttr("civ_border_color"),
		Tools.intAttr("civ_border_overlay"), Tools.intAttr("civ_circle_background_color")
		};
	public static final int SquircleImageView_civ_border_width = 0;
	public static final int SquircleImageView_civ_border_color = 1;
	public static final int SquircleImageView_civ_border_overlay = 2;
	public static final int SquircleImageView_civ_circle_background_color = 3;
	
	/**
	 * A single attribute, so its only valid index is 0.
	 */
	public static final int[] BlurView = {Tools.intAttr("blurOverlayColor")};
	public static final int BlurView_blurOverlayColor = 0;
	
	public static final int[] BlurImageView = {Tools.intAttr("blurradius")};
	/**
	 * The constant is named radius but reads index 0, which is the "blurradius" attribute.
	 */
	public static final int BlurImageView_radius = 0;
	

	/**
	 * Four ids; prefIcon is 0 and entryIcons is 3, following the listed order.
	 */
	public static final int[] IconListPreference = {
		Tools.intAttr("prefIcon"), Tools.intAttr("updateIcon"),
		Tools.intAttr("iconSide"), Tools.intAttr("entryIcons")
		};
	public static final int IconListPreference_prefIcon = 0;
	public static final int IconListPreference_updateIcon = 1;
	public static final int IconListPreference_iconSide = 2;
	public static final int IconListPreference_entryIcons = 3;

	
	/**
	 * Thirteen ids, indexes 0 to 12 across the three-per-line layout. For example,
	 * fastScrollAutoHideDelay is the eleventh entry, so its constant is 10.
	 */
	public static final int[] FastScrollRecyclerView = {
		Tools.intAttr("fastScrollThumbColor"), Tools.intAttr("fastScrollThumbInactiveColor"), Tools.intAttr("fastScrollTrackColor"),
		Tools.intAttr("fastScrollPopupBgColor"), Tools.intAttr("fastScrollPopupTextColor"), Tools.intAttr("fastScrollPopupTextSize"),
		Tools.intAttr("fastScrollPopupTextVerticalAlignmentMode"), Tools.intAttr("fastScrollPopupBackgroundSize"),
		Tools.intAttr("fastScrollPopupPosition"), Tools.intAttr("fastScrollAutoHide"), Tools.intAttr("fastScrollAutoHideDelay"),
		Tools.intAttr("fastScrollEnableThumbInactiveColor"), Tools.intAttr("fastScrollThumbEnabled")
		};
	public static final int FastScrollRecyclerView_fastScrollThumbColor = 0;
	public static final int FastScrollRecyclerView_fastScrollThumbInactiveColor = 1;
	public static final int FastScrollRecyclerView_fastScrollTrackColor = 2;
	public static final int FastScrollRecyclerView_fastScrollPopupBgColor = 3;
	public static final int FastScrollRecyclerView_fastScrollPopupTextColor = 4;
	public static final int FastScrollRecyclerView_fastScrollPopupTextSize = 5;
	public static final int FastScrollRecyclerView_fastScrollPopupTextVerticalAlignmentMode = 6;
	public static final int FastScrollRecyclerView_fastScrollPopupBackgroundSize = 7;
	public static final int FastScrollRecyclerView_fastScrollPopupPosition = 8;
	public static final int FastScrollRecyclerView_fastScrollAutoHide = 9;
	public static final int FastScrollRecyclerView_fastScrollAutoHideDelay = 10;
	public static final int FastScrollRecyclerView_fastScrollEnableThumbInactiveColor = 11;
	public static final int FastScrollRecyclerView_fastScrollThumbEnabled = 12;

	
	/**
	 * Nine ids, indexes 0 to 8. neomorph_shadow_visible is last, at 8.
	 */
	public static final int[] NeomorphFrameLayout = {
		Tools.intAttr("neomorph_view_type"), Tools.intAttr("neomorph_shadow_type"),
		Tools.intAttr("neomorph_elevation"), Tools.intAttr("neomorph_corner_radius"),
		Tools.intAttr("neomorph_background_color"), Tools.intAttr("neomorph_shadow_color"),
		Tools.intAttr("neomorph_highlight_color"), Tools.intAttr("neomorph_layer_type"),
		Tools.intAttr("neomorph_shadow_visible")
		};
	public static final int NeomorphFrameLayout_neomorph_view_type = 0;
	public static final int NeomorphFrameLayout_neomorph_shadow_type = 1;
	public static final int NeomorphFrameLayout_neomorph_elevation = 2;
	public static final int NeomorphFrameLayout_neomorph_corner_radius = 3;
	public static final int NeomorphFrameLayout_neomorph_background_color = 4;
	public static final int NeomorphFrameLayout_neomorph_shadow_color = 5;
	public static final int NeomorphFrameLayout_neomorph_highlight_color = 6;
	public static final int NeomorphFrameLayout_neomorph_layer_type = 7;
	public static final int NeomorphFrameLayout_neomorph_shadow_visible = 8;
}
