if (!window.Dalraro) window.Dalraro = {};
if (!Dalraro.Menu) Dalraro.Menu = {};

/*
 * The shown layers form a stack: a drop-down or context layer at the bottom, its open
 * sub-menus above it. radiusCorner and shadowWidth are set by the page after the layers.
 */
Dalraro.Menu.Layers = {
	radiusCorner: 0,
	shadowWidth: 3,
	layers: {},
	shown: [],
	timer: null,

	hideAbove: function(layer) {
		while (this.shown.length > 0 && this.shown.last() != layer) {
			this.shown.pop().layer.style.display = 'none';
		}
	},

	hideAll: function() {
		this.stopTimer();
		this.hideAbove(null);
	},

	stopTimer: function() {
		if (this.timer) clearTimeout(this.timer);
		this.timer = null;
	},

	startTimer: function() {
		this.stopTimer();
		this.timer = setTimeout(function() {Dalraro.Menu.Layers.hideAll();}, 600);
	}
};

Dalraro.Menu.Layer = Class.create();
Dalraro.Menu.Layer.prototype = {
	initialize: function(id) {
		this.id = id;
		this.layer = $(id);
		Dalraro.Menu.Layers.layers[id] = this;
		this.observeHover(this.layer);
	},

	observeHover: function(element) {
		var layers = Dalraro.Menu.Layers;
		Event.observe(element, 'mouseover', function() {layers.stopTimer();});
		Event.observe(element, 'mouseout', function() {layers.startTimer();});
	},

	/* position: an element to open under, or a page point [x, y] */
	show: function(position) {
		var style = this.layer.style;
		style.visibility = 'hidden';
		style.display = 'block';
		var xy = Exadel.SmartPosition.getPosition(position, this.layer);
		style.left = xy[0] + 'px';
		style.top = xy[1] + 'px';
		var body = document.getElementsByClassName('dalraro_menuLayerBody', this.layer)[0];
		var shadow = document.getElementsByClassName('dalraro_menuShadow', this.layer)[0];
		var width = Dalraro.Menu.Layers.shadowWidth;
		Element.setStyle(shadow, {left: width + 'px', top: width + 'px',
			width: body.offsetWidth + 'px', height: body.offsetHeight + 'px'});
		style.visibility = 'visible';
		Dalraro.Menu.Layers.shown.push(this);
	},

	asDropDown: function(target, evt) {
		this.observeHover(target);
		Event.observe(target, evt.substring(2), function(event) {
			Dalraro.Menu.Layers.hideAll();
			this.show($(target));
			Event.stop(event);
		}.bindAsEventListener(this));
		return this;
	},

	asContextMenu: function(target, evt) {
		this.observeHover(target);
		Event.observe(target, evt.substring(2), function(event) {
			Dalraro.Menu.Layers.hideAll();
			this.show([Event.pointerX(event), Event.pointerY(event)]);
			Event.stop(event);
		}.bindAsEventListener(this));
		return this;
	},

	asSubMenu: function(parentId, rowId) {
		var parent = Dalraro.Menu.Layers.layers[parentId];
		Event.observe(rowId, 'mouseover', function() {
			if (Dalraro.Menu.Layers.shown.last() == this) return;
			var row = $(rowId);
			var offset = Position.cumulativeOffset(row);
			Dalraro.Menu.Layers.hideAbove(parent);
			this.show([offset[0] + row.offsetWidth,
				offset[1] - Dalraro.Menu.Layers.radiusCorner]);
		}.bind(this));
		return this;
	},

	addItem: function(id, hoverClass, plainClass, hoverStyle, plainStyle) {
		var layer = this;
		Dalraro.CSSRules.apply(id, plainClass, plainStyle);
		Event.observe(id, 'mouseover', function() {
			Dalraro.Menu.Layers.hideAbove(layer);
			Dalraro.CSSRules.apply(id, hoverClass, hoverStyle);
		});
		Event.observe(id, 'mouseout', function() {
			Dalraro.CSSRules.apply(id, plainClass, plainStyle);
		});
		return this;
	}
};

Dalraro.Menu.Item = {
	/* submits the item's form to url with the parameter id=id */
	Onclick: function(event, id, url) {
		var form = $(id);
		while (form.tagName.toLowerCase() != 'form') form = form.parentNode;
		var input = document.createElement('input');
		input.type = 'hidden';
		input.name = id;
		input.value = id;
		form.appendChild(input);
		form.action = url;
		Dalraro.Menu.Layers.hideAll();
		form.submit();
	}
};

Event.observe(document, 'click', function() {Dalraro.Menu.Layers.hideAll();});
