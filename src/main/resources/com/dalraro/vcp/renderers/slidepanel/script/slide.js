/*
 * The slide panel (see SlidePanelRendererBase): one item open at a time. A click on an item's
 * header slides it open and the open one shut; each item's hidden field slidePanelInput<itemId>
 * gets "opened" or "closed", which the item renderer decodes.
 */
if (!window.Dalraro) {
	window.Dalraro = {};
}

Dalraro.SlidePanel = Class.create();

Dalraro.SlidePanel.prototype = {

	// options: slideHeight, the panel's height (a number of px, or a percentage: then the open
	// item takes its own height); onLoadShowSlide, the index of the item open at first
	initialize: function(id, options) {
		this.slideHeight = options.slideHeight;
		this.items = $A($(id).childNodes).select(function(node) {
			return Element.hasClassName(node, 'dalraro_slidePanelItem');
		}).collect(function(node) {
			return {
				header: document.getElementsByClassName('dalraro_slidePanelHeader', node)[0],
				content: document.getElementsByClassName('dalraro_slidePanelContent', node)[0],
				input: $('slidePanelInput' + node.id)
			};
		});
		this.items.each(function(item, index) {
			Event.observe(item.header, 'click', this.open.bind(this, index, 10));
		}.bind(this));
		this.open(this.items[options.onLoadShowSlide] ? options.onLoadShowSlide : 0, 0);
	},

	// Height of the open item's content in px, or null for its own height
	contentHeight: function() {
		if (String(this.slideHeight).indexOf('%') >= 0) {
			return null;
		}
		var height = parseFloat(this.slideHeight);
		this.items.each(function(item) {
			height -= item.header.offsetHeight;
		});
		return Math.max(Math.round(height), 0);
	},

	// Opens the item at index and shuts the others, in the given number of 20 ms steps
	open: function(index, steps) {
		var opening = this.items[index];
		if (steps > 0 && !this.timer && opening.input.value == 'opened') {
			return;
		}
		if (this.timer) {
			clearInterval(this.timer);
			this.end();
		}
		this.items.each(function(item) {
			item.input.value = item == opening ? 'opened' : 'closed';
		});
		var closing = this.items.select(function(item) {
			return item != opening && item.content.style.display != 'none';
		}).collect(function(item) {
			item.content.style.overflow = 'hidden';
			return {content: item.content, from: item.content.offsetHeight};
		});
		var height = this.contentHeight();
		var content = opening.content;
		content.style.overflow = 'hidden';
		content.style.height = '0px';
		content.style.display = '';
		var to = height == null ? content.scrollHeight : height;
		this.end = function() {
			this.timer = null;
			closing.each(function(item) {
				item.content.style.display = 'none';
				item.content.style.overflow = '';
			});
			content.style.height = height == null ? '' : height + 'px';
			content.style.overflow = '';
		};
		var step = 0;
		var slide = function() {
			if (++step >= steps) {
				clearInterval(this.timer);
				this.end();
				return;
			}
			closing.each(function(item) {
				item.content.style.height = Math.round(item.from * (steps - step) / steps) + 'px';
			});
			content.style.height = Math.round(to * step / steps) + 'px';
		}.bind(this);
		if (steps > 0) {
			this.timer = setInterval(slide, 20);
		} else {
			slide();
		}
	}
};
