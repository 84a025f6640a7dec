if (!window.Dalraro) {
	window.Dalraro = {};
}

/**
 * Horizontal slider, built by the slider renderers after the markup:
 * new Dalraro.Slider(handleId, trackId, tipId, inputId, {range, step, sliderValue, currValue,
 *		colorReleased, colorDragged (basic look) | imageReleased, imageDragged, disabled (chameleon)});
 * The handle is dragged along the track and snaps to step inside the range; the input of the
 * slider's client id (hidden or text) takes the value, and the tip shows it while dragging.
 */
Dalraro.Slider = Class.create();

Dalraro.Slider.prototype = {

	initialize: function(handle, track, tip, input, options) {
		this.handle = $(handle);
		this.track = $(track);
		this.tip = $(tip);
		this.input = $(input);
		this.options = options;
		this.place(options.sliderValue);
		this.look(false);
		if (options.disabled) {
			return;
		}
		this.drag = this.drag.bindAsEventListener(this);
		this.drop = this.drop.bindAsEventListener(this);
		Event.observe(this.handle, 'mousedown', this.grab.bindAsEventListener(this));
		// a typed value moves the handle
		Event.observe(this.input, 'change', function() {
			this.place(this.input.value);
		}.bind(this));
	},

	width: function() {
		return this.track.offsetWidth - this.handle.offsetWidth;
	},

	/** Moves the handle to the value, kept inside the range; no number puts it at min. */
	place: function(value) {
		var range = this.options.range;
		value = parseFloat(value);
		if (isNaN(value) || value < range.start) {
			value = range.start;
		} else if (value > range.end) {
			value = range.end;
		}
		this.handle.style.left = Math.round((value - range.start) / (range.end - range.start) * this.width()) + 'px';
	},

	look: function(dragged) {
		if (this.options.imageReleased) {
			this.handle.src = dragged ? this.options.imageDragged : this.options.imageReleased;
		} else {
			this.handle.style.backgroundColor = dragged ? this.options.colorDragged : this.options.colorReleased;
		}
	},

	grab: function(event) {
		this.offset = Event.pointerX(event) - parseInt(this.handle.style.left);
		Event.observe(document, 'mousemove', this.drag);
		Event.observe(document, 'mouseup', this.drop);
		this.look(true);
		Event.stop(event);
	},

	drag: function(event) {
		var range = this.options.range;
		var step = this.options.step;
		var value = range.start + (Event.pointerX(event) - this.offset) / this.width() * (range.end - range.start);
		value = range.start + Math.round((value - range.start) / step) * step;
		value = Math.min(Math.max(value, range.start), range.end);
		// drops the binary rest of decimal steps, e.g. 0.1 + 0.2
		value = parseFloat(value.toFixed(10));
		this.input.value = value;
		this.place(value);
		if (this.options.currValue) {
			this.tip.innerHTML = value;
			this.tip.style.left = this.handle.style.left;
			this.tip.style.display = 'block';
		}
		Event.stop(event);
	},

	drop: function(event) {
		Event.stopObserving(document, 'mousemove', this.drag);
		Event.stopObserving(document, 'mouseup', this.drop);
		this.look(false);
		this.tip.style.display = 'none';
	}
};
