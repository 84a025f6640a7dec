if (!window.Dalraro) {
	window.Dalraro = {};
}

/**
 * Number spinner, built by the spinner renderers after the markup:
 * new Dalraro.Spinner({edit, buttons, forIE}, {cycled, edited, disabled, height, chameleon},
 *		{min, max, delta}, {onup, ondown, onerr}, {up, down, upP, downP, upH, downH});
 * edit holds the text field, buttons holds the up and then the down button. The images are
 * given by the chameleon look only; the basic look passes an empty object and no disabled flag.
 */
Dalraro.Spinner = Class.create();

Dalraro.Spinner.prototype = {

	initialize: function(ids, flags, range, handlers, images) {
		this.input = $(ids.edit).getElementsByTagName('input')[0];
		this.cycled = flags.cycled == 'true';
		// a disabled spinner's field comes read-only from the server
		this.disabled = flags.disabled || this.input.readOnly;
		if (flags.edited == 'false') {
			this.input.readOnly = true;
		}
		this.min = range.min;
		this.max = range.max;
		this.delta = range.delta;
		this.handlers = handlers;
		if (this.disabled) {
			return;
		}
		var buttons = [];
		var nodes = $(ids.buttons).childNodes;
		for (var i = 0; i < nodes.length; i++) {
			if (nodes[i].nodeType == 1) {
				buttons.push(nodes[i]);
			}
		}
		this.observe(buttons[0], 1, images.up, images.upP, images.upH, handlers.onup);
		this.observe(buttons[1], -1, images.down, images.downP, images.downH, handlers.ondown);
		Event.observe(this.input, 'change', this.check.bind(this));
	},

	observe: function(button, direction, image, pressed, hovered, handler) {
		var spinner = this;
		Event.observe(button, 'click', function() {
			spinner.run(handler);
			spinner.spin(direction);
		});
		if (image) {
			Event.observe(button, 'mousedown', function() { button.src = pressed; });
			Event.observe(button, 'mouseup', function() { button.src = hovered; });
			Event.observe(button, 'mouseover', function() { button.src = hovered; });
			Event.observe(button, 'mouseout', function() { button.src = image; });
		}
	},

	/**
	 * One step up (1) or down (-1). Past a bound the value wraps to the other bound when cycled,
	 * else it stops at the bound. A field that holds no number starts from min.
	 */
	spin: function(direction) {
		var value = parseFloat(this.input.value);
		if (isNaN(value)) {
			value = this.min;
		} else {
			value += direction * this.delta;
		}
		if (value > this.max) {
			value = this.cycled ? this.min : this.max;
		} else if (value < this.min) {
			value = this.cycled ? this.max : this.min;
		}
		// drops the binary rest of decimal steps, e.g. 0.1 + 0.2
		this.input.value = parseFloat(value.toFixed(10));
	},

	check: function() {
		var value = Number(this.input.value);
		if (isNaN(value) || value < this.min || value > this.max) {
			this.run(this.handlers.onerr);
		}
	},

	run: function(handler) {
		if (handler && handler != 'null') {
			new Function(handler).call(this.input);
		}
	}
};
