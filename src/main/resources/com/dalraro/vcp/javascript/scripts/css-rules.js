if (!window.Dalraro) window.Dalraro = {};

/*
 * Inline style and class changes that keep the style the element was rendered with.
 */
Dalraro.CSSRules = {
	apply: function(element, className, cssText) {
		element = $(element);
		if (element._baseStyle == undefined) element._baseStyle = element.style.cssText;
		element.className = className;
		element.style.cssText = element._baseStyle + ';' + cssText;
	}
};
