if (!window.Dalraro) {
	window.Dalraro = new Object();
}

/**
 * Suggestion box for an input: once minChars characters are typed, and after frequency seconds
 * without typing, the text after the last token sends an Ajax request; the popup, rendered
 * again, shows the rows. Keys and mouse move the selection; a pick writes the row's fetch value
 * (or its text) into the input.
 */
Dalraro.SuggestionBox = Class.create();

Dalraro.SuggestionBox.prototype = {
	initialize: function(id, inputId, options, containerId, formId, ajaxOptions) {
		this.id = id;
		this.input = $(inputId);
		this.options = options;
		this.minChars = parseInt(options.minChars || 1);
		this.frequency = parseFloat(options.frequency || 0.4);
		this.containerId = containerId;
		this.formId = formId;
		this.ajaxOptions = ajaxOptions;
		var oncomplete = ajaxOptions.oncomplete;
		ajaxOptions.oncomplete = function(request, event, data) {
			this.onComplete(request.options.parameters[options.param]);
			if (oncomplete) {
				oncomplete(request, event, data);
			}
		}.bind(this);
		this.input.setAttribute('autocomplete', 'off');
		Event.observe(this.input, 'keydown', this.onKeyDown.bindAsEventListener(this));
		Event.observe(this.input, 'keyup', this.onKeyUp.bindAsEventListener(this));
		Event.observe(this.input, 'blur', function() {
			setTimeout(this.hide.bind(this), 200);
		}.bind(this));
	},

	/**
	 * The text after the last token character.
	 */
	token: function() {
		var value = this.input.value;
		var tokens = this.options.tokens || '';
		var start = 0;
		for (var i = 0; i < tokens.length; i++) {
			start = Math.max(start, value.lastIndexOf(tokens.charAt(i)) + 1);
		}
		return value.substring(start).replace(/^\s+/, '');
	},

	rows: function() {
		return $A($(this.id).getElementsByTagName('tr')).findAll(function(row) {
			return Element.hasClassName(row, 'dalraro_suggestionbox_entry');
		});
	},

	onKeyUp: function(event) {
		if (this.input.value == this.lastValue) {
			return;
		}
		this.lastValue = this.input.value;
		if (this.timer) {
			clearTimeout(this.timer);
		}
		this.timer = setTimeout(this.suggest.bind(this), this.frequency * 1000);
	},

	suggest: function() {
		this.timer = null;
		var text = this.token();
		if (text.length < this.minChars) {
			this.hide();
			return;
		}
		if (text == this.sent) {
			return;
		}
		this.sent = text;
		var ajaxOptions = Object.extend({}, this.ajaxOptions);
		ajaxOptions.parameters = Object.extend({}, this.ajaxOptions.parameters);
		ajaxOptions.parameters[this.options.param] = text;
		A4J.AJAX.Submit(this.containerId, this.formId, null, ajaxOptions);
	},

	/**
	 * The popup has been rendered again for text: show it under the input when it has rows, and the
	 * text is the one last sent, not dropped since, and still the input's token.
	 */
	onComplete: function(text) {
		if (text != this.sent) {
			return;
		}
		var rows = this.rows();
		this.index = -1;
		if (rows.length == 0 || text != this.token()) {
			this.hide();
			return;
		}
		rows.each(function(row, index) {
			row.onmouseover = this.select.bind(this, index);
			row.onclick = this.pick.bind(this, index);
		}.bind(this));
		var popup = $(this.id);
		var offset = Position.cumulativeOffset(this.input);
		Element.setStyle(popup, {left: offset[0] + 'px', top: (offset[1] + this.input.offsetHeight) + 'px', display: 'block'});
	},

	/**
	 * Hides the popup and drops the answers still on their way.
	 */
	hide: function() {
		this.sent = null;
		if ($(this.id)) {
			Element.hide(this.id);
		}
	},

	select: function(index) {
		var selectedClass = this.options.selectedClass;
		this.rows().each(function(row, i) {
			if (i == index) {
				Element.addClassName(row, 'dalraro_suggestionbox_selected');
				if (selectedClass) {
					Element.addClassName(row, selectedClass);
				}
			} else {
				Element.removeClassName(row, 'dalraro_suggestionbox_selected');
				if (selectedClass) {
					Element.removeClassName(row, selectedClass);
				}
			}
		});
		this.index = index;
	},

	pick: function(index) {
		var row = this.rows()[index];
		var cells = row.getElementsByTagName('td');
		var cell = cells[cells.length - 1];
		var value = Element.hasClassName(cell, 'dalraro_suggestionbox_value') ? cell.innerHTML : row.innerHTML;
		value = value.stripTags().unescapeHTML().replace(/^\s+|\s+$/g, '');
		var text = this.input.value;
		this.input.value = text.substring(0, text.length - this.token().length) + value;
		this.lastValue = this.input.value;
		clearTimeout(this.timer);
		this.hide();
	},

	onKeyDown: function(event) {
		if (!Element.visible(this.id)) {
			return;
		}
		var count = this.rows().length;
		switch (event.keyCode) {
		case Event.KEY_DOWN:
			this.select((this.index + 1) % count);
			break;
		case Event.KEY_UP:
			this.select((this.index + count - 1) % count);
			break;
		case Event.KEY_RETURN:
			if (this.index >= 0) {
				this.pick(this.index);
			}
			break;
		case Event.KEY_ESC:
			this.hide();
			break;
		default:
			return;
		}
		Event.stop(event);
	}
};
