/*
 * Drag and drop of the ajax components, on prototype.js and AJAX.js: draggables and
 * click-droppables (Dalraro.AJAX.addClickDropable) and drop zones (Dalraro.AJAX.addDropZone).
 */
if (!window.Dalraro) {
	window.Dalraro = {};
}
if (!Dalraro.AJAX) {
	Dalraro.AJAX = {};
}

/* Drop zones by element id. A re-rendered zone registers again under the same id. */
Dalraro.AJAX.dropZones = {};

/*
 * options: accept (class names, a string or an array), hoverclass, onhover, ondrop, dropEffect,
 * hoverEffect, effectDuration, effectDepth. submit(event, parameters) sends the Ajax request.
 */
Dalraro.AJAX.addDropZone = function(id, options, submit) {
	Dalraro.AJAX.dropZones[id] = {id: id, options: options, submit: submit};
};

/*
 * options: handle, constraint ('horizontal' or 'vertical'), revert, ghosting, dragEffect,
 * effectDepth, effectDuration, dropTarget and parameters, sent with the drop.
 */
Dalraro.AJAX.addClickDropable = function(id, options) {
	new Dalraro.AJAX.Draggable(id, options || {});
};

/* Effects by name: the style property they set and its value for an effect depth. */
Dalraro.AJAX.effects = {
	fade: ['opacity', function(depth) { return depth; }],
	highlight: ['backgroundColor', function(depth) { return '#ffff99'; }]
};

/* Turns an effect on or off on an element. An unknown or empty effect name does nothing. */
Dalraro.AJAX.effect = function(element, name, options, on) {
	var effect = Dalraro.AJAX.effects[name];
	if (!element || !effect) {
		return;
	}
	var property = effect[0];
	if (on) {
		element['_dalraro_' + property] = element.style[property];
		element.style[property] = effect[1](parseFloat(options.effectDepth) || 0.5);
	} else {
		element.style[property] = element['_dalraro_' + property] || '';
	}
};

Dalraro.AJAX.Draggable = Class.create();
Dalraro.AJAX.Draggable.prototype = {
	initialize: function(id, options) {
		this.element = $(id);
		this.options = options;
		this.handle = $(options.handle) || this.element;
		// A drag shape is a hidden element inside its handle that follows the pointer.
		this.shape = this.element != this.handle && Element.isChildOf(this.element, this.handle);
		this.start = this.start.bindAsEventListener(this);
		this.move = this.move.bindAsEventListener(this);
		this.end = this.end.bindAsEventListener(this);
		Event.observe(this.handle, 'mousedown', this.start);
	},

	start: function(event) {
		if (!Event.isLeftClick(event)) {
			return;
		}
		this.pointer = [Event.pointerX(event), Event.pointerY(event)];
		var dragged = this.element;
		if (this.shape) {
			var parent = Position.cumulativeOffset(dragged.offsetParent || document.body);
			dragged.style.left = (this.pointer[0] - parent[0] + 4) + 'px';
			dragged.style.top = (this.pointer[1] - parent[1] + 4) + 'px';
			dragged.style.visibility = 'visible';
		} else if (this.options.ghosting) {
			// The clone is dragged; the element stays in place.
			dragged = this.element.cloneNode(true);
			dragged.removeAttribute('id');
			dragged.style.position = 'absolute';
			document.body.appendChild(dragged);
			Position.clone(this.element, dragged);
		} else {
			Element.makePositioned(dragged);
		}
		this.dragged = dragged;
		this.origin = [parseInt(dragged.style.left || 0), parseInt(dragged.style.top || 0)];
		this.zIndex = dragged.style.zIndex;
		dragged.style.zIndex = 1000;
		Dalraro.AJAX.effect(dragged, this.options.dragEffect, this.options, true);
		Dalraro.AJAX.effect($(this.options.dropTarget), 'highlight', this.options, true);
		Event.observe(document, 'mousemove', this.move);
		Event.observe(document, 'mouseup', this.end);
		Event.stop(event);
	},

	move: function(event) {
		var x = Event.pointerX(event);
		var y = Event.pointerY(event);
		if (this.options.constraint != 'vertical') {
			this.dragged.style.left = (this.origin[0] + x - this.pointer[0]) + 'px';
		}
		if (this.options.constraint != 'horizontal') {
			this.dragged.style.top = (this.origin[1] + y - this.pointer[1]) + 'px';
		}
		this.hover(this.zoneAt(x, y), event);
		Event.stop(event);
	},

	end: function(event) {
		Event.stopObserving(document, 'mousemove', this.move);
		Event.stopObserving(document, 'mouseup', this.end);
		var zone = this.zoneAt(Event.pointerX(event), Event.pointerY(event));
		this.hover(null, event);
		var dragged = this.dragged;
		Dalraro.AJAX.effect(dragged, this.options.dragEffect, this.options, false);
		Dalraro.AJAX.effect($(this.options.dropTarget), 'highlight', this.options, false);
		dragged.style.zIndex = this.zIndex;
		if (dragged != this.element) {
			Element.remove(dragged);
		} else if (this.shape) {
			dragged.style.visibility = 'hidden';
		} else if (this.options.revert) {
			dragged.style.left = this.origin[0] + 'px';
			dragged.style.top = this.origin[1] + 'px';
		}
		if (zone) {
			var element = $(zone.id);
			var options = zone.options;
			Dalraro.AJAX.effect(element, options.dropEffect, options, true);
			window.setTimeout(function() {
				Dalraro.AJAX.effect(element, options.dropEffect, options, false);
			}, (parseFloat(options.effectDuration) || 0.5) * 1000);
			if (options.ondrop) {
				options.ondrop(event);
			}
			zone.submit(event, this.options.parameters || {});
		}
		Event.stop(event);
	},

	/* The drop zone under the point that accepts this draggable, or null. */
	zoneAt: function(x, y) {
		for (var id in Dalraro.AJAX.dropZones) {
			var zone = Dalraro.AJAX.dropZones[id];
			var element = $(id);
			if (element && this.accepts(zone.options.accept) && Position.within(element, x, y)) {
				return zone;
			}
		}
		return null;
	},

	/* With no accept every zone takes it; else the element or its handle has a class in accept. */
	accepts: function(accept) {
		if (!accept) {
			return true;
		}
		if (typeof accept == 'string') {
			accept = accept.split(/[\s,]+/);
		}
		var element = this.element;
		var handle = this.handle;
		return $A(accept).any(function(className) {
			return Element.hasClassName(element, className) || Element.hasClassName(handle, className);
		});
	},

	/* Marks the zone under the pointer with its hoverclass and hover effect. */
	hover: function(zone, event) {
		if (zone == this.zone) {
			return;
		}
		if (this.zone) {
			var left = $(this.zone.id);
			if (left && this.zone.options.hoverclass) {
				Element.removeClassName(left, this.zone.options.hoverclass);
			}
			Dalraro.AJAX.effect(left, this.zone.options.hoverEffect, this.zone.options, false);
		}
		this.zone = zone;
		if (zone) {
			var element = $(zone.id);
			if (zone.options.hoverclass) {
				Element.addClassName(element, zone.options.hoverclass);
			}
			Dalraro.AJAX.effect(element, zone.options.hoverEffect, zone.options, true);
			if (zone.options.onhover) {
				zone.options.onhover(event);
			}
		}
	}
};
